/*
 * Holds a fragment, a chat message, the message's position and a visibility flag.
 */
package app.chat.ui.callbacks

import app.chat.ui.ChatMessage
import com.mc.cpyr.chat.ui.HomeFragment

class GroupSyncHandler(
    val fragment: HomeFragment,
    val message: ChatMessage,
    val position: Int,
    val visible: Boolean
)
