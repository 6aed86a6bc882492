/*
 * Reads the current process name and treats names containing a colon as secondary processes.
 */
package lib.base.core.common.util.process

import android.app.Application

object ProcessHelper {

    fun currentProcess(): String = Application.getProcessName()

    fun isSubProcess(processName: String): Boolean = processName.contains(':')
}
