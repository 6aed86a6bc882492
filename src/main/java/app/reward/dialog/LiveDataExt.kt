/*
 * Reads the current value of a nullable Int LiveData and gives 0 when it is unset or null.
 */
package app.reward.dialog

import androidx.lifecycle.LiveData

fun LiveData<Int?>.getOrZero(): Int = value ?: 0
