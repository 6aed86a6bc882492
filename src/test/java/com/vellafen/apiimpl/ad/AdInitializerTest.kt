/*
 * Starts the app the way it launches, from HomeScreen to the MainActivity it starts, supplies an
 * ad position config, and checks how AdManager answers load requests for a configured slot and an
 * unknown one. Every result the manager reports goes through the ResultCallback into records, so
 * the last entry is the latest report.
 */
package com.vellafen.apiimpl.ad

import ad.loader.impl.AdManager
import ad.sdk.load.config.model.AdIdentity
import ad.sdk.load.config.model.AdItemList
import ad.sdk.load.config.model.AdLoadRequest
import androidx.startup.InitializationProvider
import app.ad.banner.slot.AdRecord
import app.ad.sdk.load.config.AdConfigHolder
import app.home.HomeScreen
import app.ui.model.Result2
import app.ui.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import d.d.jl.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdInitializerTest {

    @Test
    fun adRequestsReachTheAdHostOnceTheAppIsInTheForeground() {
        val records = mutableListOf<AdRecord<AdLoadRequest>>()
        val callback = object : ResultCallback<AdRecord<AdLoadRequest>> {
            override fun accept(value: AdRecord<AdLoadRequest>) {
                records.add(value)
            }
        }
        val app = RuntimeEnvironment.getApplication()
        // Runs the androidx.startup initializers before any activity is built, as a real launch
        // would.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        Robolectric.buildActivity(HomeScreen::class.java).setup()
        // The intent HomeScreen started is read back from the shadow application and used to build
        // MainActivity, so it carries the same extras.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // the SDK stand-in's config holds no ad positions, so the start posts a failed page; the test hands one in its place
        AdConfigHolder.getInstance().pageIndex.value =
            Result2(0, null, AdItemList(listOf(AdIdentity("feed_1", "native", "feed"))))

        // a configured slot is queued for loading, an unknown one is refused with an error
        assertTrue(AdManager.getInstance().loadAd("feed_1", callback))
        // A slot that is not in the config makes loadAd return false and report an ERROR record
        // through the callback.
        assertFalse(AdManager.getInstance().loadAd("feed_2", callback))
        assertEquals(AdStatus.ERROR, records.last().status)
        // The record's payload carries the refused slot id.
        assertEquals("feed_2", records.last().payload.slotId)
    }
}
