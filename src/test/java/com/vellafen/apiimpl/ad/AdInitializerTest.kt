package com.vellafen.apiimpl.ad

import ad.loader.impl.AdManager
import ad.sdk.load.config.model.AdIdentity
import ad.sdk.load.config.model.AdItemList
import ad.sdk.load.config.model.AdLoadRequest
import app.ad.banner.slot.AdRecord
import app.ad.sdk.load.config.AdConfigHolder
import app.ui.model.Result2
import app.ui.model.ResultCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdInitializerTest {

    @Test
    fun adRequestsReachTheAdHostAfterInit() {
        val records = mutableListOf<AdRecord<AdLoadRequest>>()
        val callback = object : ResultCallback<AdRecord<AdLoadRequest>> {
            override fun accept(value: AdRecord<AdLoadRequest>) {
                records.add(value)
            }
        }
        AdConfigHolder.getInstance().pageIndex.value =
            Result2(0, null, AdItemList(listOf(AdIdentity("feed_1", "native", "feed"))))

        AdInitializer().init()

        // a configured slot is queued for loading, an unknown one is refused with an error
        assertTrue(AdManager.getInstance().loadAd("feed_1", callback))
        assertFalse(AdManager.getInstance().loadAd("feed_2", callback))
        assertEquals(AdStatus.ERROR, records.last().status)
        assertEquals("feed_2", records.last().payload.slotId)
    }
}
