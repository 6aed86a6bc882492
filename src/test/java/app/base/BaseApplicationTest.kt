package app.base

import app.translate.TranslationTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseApplicationTest {

    @Test
    fun startRunsTheStartupCallbacks() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        var route: String? = null
        TranslationTable.getInstance().lookup("redenvelopes") { route = it }
        assertEquals("/app/main", route)
    }
}
