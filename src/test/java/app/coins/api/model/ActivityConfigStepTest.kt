/*
 * Checks that ActivityConfig's parse methods read limit and count values from JSON held as strings
 * inside string fields. It also checks that they return null when the field is absent.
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
        // stepReward_limit 12 goes to statusCode and stepReward_num 300 to retryCount.
        val step = config.parseStep()!!
        assertEquals(12, step.statusCode)
        assertEquals(300, step.retryCount)
        // With no step field, the result is null.
        assertNull(gson.fromJson("{}", ActivityConfig::class.java).parseStep())
    }

    @Test
    fun goldenEggAndChatLimitsAreReadFromTheirOwnEntries() {
        val gson = AppComponentHolder.baseAppComponent.provideGson()
        val config = gson.fromJson(
            """{"video":"{\"video_limit\":\"400\"}",""" +
                """"goldenEgg":"{\"goldenEgg_limit\":\"7\",\"goldenEgg_min\":\"40\",\"goldenEgg_max\":\"40\"}",""" +
                """"chat":"{\"chat_limit\":\"9\",\"chat_min\":\"60\",\"chat_max\":\"60\"}"}""",
            ActivityConfig::class.java
        )
        // parseVideoStats reads the goldenEgg entry, not video: limit 7, and min and max both 40
        // give 40.
        val egg = config.parseVideoStats()!!
        assertEquals(7, egg.statusCode)
        assertEquals(40, egg.retryCount)
        // parseVideoInfo reads the chat entry: limit 9, count 60.
        val chat = config.parseVideoInfo()!!
        assertEquals(9, chat.statusCode)
        assertEquals(60, chat.retryCount)
    }

    @Test
    fun anAnswerMaxBelowTheDefaultMinimumStillGivesACount() {
        val gson = AppComponentHolder.baseAppComponent.provideGson()
        val config = gson.fromJson("""{"answer":"{\"answer_max\":\"10\"}"}""", ActivityConfig::class.java)

        // Only answer_max 10 is given, and the count comes out as 20.
        assertEquals(20, config.parseAnswer()!!.retryCount)
    }
}
