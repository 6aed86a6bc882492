/*
 * Round-trips a PopupParams through an Android Parcel under Robolectric and checks that equality
 * and the fields set beforehand survive.
 */
package app.popup.scene

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PopupParamsTest {

    @Test
    fun popupArgumentsComeBackWholeFromAParcel() {
        val params = PopupParams(100, true).apply {
            loaded = true
            stepAd1 = "video_1"
            stepAd4 = "plaque_4"
            from = "home"
            setFlowKey("flow")
            extras = mapOf("scene" to "wake")
        }
        val parcel = Parcel.obtain()
        parcel.writeParcelable(params, 0)
        // The read must start from the beginning, so the position is rewound; otherwise
        // readParcelable would begin at the end of the written data.
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<PopupParams>(PopupParams::class.java.classLoader)!!
        parcel.recycle()

        assertEquals(params, restored)
        assertTrue(restored.loaded)
        // The values written through stepAd1 and stepAd4 come back as firstCode and fourthCode;
        // the second and third were never set and read as null.
        assertEquals(listOf("video_1", null, null, "plaque_4"), listOf(restored.firstCode, restored.secondCode, restored.thirdCode, restored.fourthCode))
        assertEquals("flow", restored.flowKey)
        assertEquals("home", restored.from)
        assertEquals(mapOf("scene" to "wake"), restored.extras)
    }
}
