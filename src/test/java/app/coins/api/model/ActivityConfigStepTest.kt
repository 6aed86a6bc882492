/*
 * Parses an ActivityConfig with the app's Gson, where the step field is itself a JSON string.
 * parseStep must read the limit and the count from it, and return null when step is absent.
 */
package app.coins.api.model

import app.core.di.AppComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityConfigStepTest {

    @Test
    fun stepLimitIsReadFromTheServerConfig() {
        val gson = AppComponentHolder.baseAppComponent.provideGson()
        val config = gson.fromJson(
            "{\"step\":\"{\\\"stepReward_limit\\\":\\\"12\\\",\\\"stepReward_num\\\":\\\"300\\\"}\"}",
            ActivityConfig::class.java
        )
        val step = config.parseStep()!!
        // stepReward_limit lands in statusCode and stepReward_num in retryCount.
        assertEquals(12, step.statusCode)
        assertEquals(300, step.retryCount)
        assertNull(gson.fromJson("{}", ActivityConfig::class.java).parseStep())
    }
}
