/*
 * Shared unread message count. It starts with no value, which readers treat as zero.
 */
package app.chat.common.counter

import androidx.lifecycle.MutableLiveData

object MessageCounter {
    val unreadCount = MutableLiveData<Int>()
}
