/*
 * Launches TaskHost cold and expects the launch to throw. An ArrayIndexOutOfBoundsException must
 * appear in the cause chain, and its top frame must be InitTask.run. The test then checks that
 * TaskHost.SINK holds a TaskHost after the attempt.
 */
package app.boot.monitor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskHostTest {

    @Test
    fun coldLaunchRunsInitTaskAndStopsAtItsStringLoop() {
        var failure: Throwable? = null
        try {
            Robolectric.buildActivity(TaskHost::class.java).setup()
        } catch (t: Throwable) {
            failure = t
        }
        var cause = failure
        // Walk the cause chain, since the exception can arrive wrapped; cause ends null if no link
        // matches, and the assertion then fails with the outer failure in its message.
        while (cause != null && cause !is ArrayIndexOutOfBoundsException) {
            cause = cause.cause
        }
        assertTrue("launch should stop in InitTask, got $failure", cause is ArrayIndexOutOfBoundsException)
        val frame = cause!!.stackTrace.first()
        assertEquals(InitTask::class.java.name, frame.className)
        assertEquals("run", frame.methodName)
        assertTrue(TaskHost.SINK is TaskHost)
    }
}
