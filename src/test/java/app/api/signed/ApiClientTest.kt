/*
 * Pins ApiClient.buildSign to a lowercase hex MD5. The hash covers five device fields joined
 * together, followed by the four request arguments in call order.
 */
package app.api.signed

import app.analytics.throttle.AppProxy
import okio.ByteString.Companion.encodeUtf8
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {

    @Test
    fun requestSignIsTheMd5OfTheDeviceFieldsAndTheRequestValues() {
        val client = ApiClient()
        val device = AppProxy.DeviceHelper
        // The fields are joined with no separator in this order; any change of order changes the
        // hash.
        val fields = device.appId + device.prjId + device.channel + device.lsn + device.imei

        val sign = client.buildSign("1765700000000", "net.example", "open-1", "7")

        // An MD5 digest in hex is always 32 characters.
        assertTrue(sign.matches(Regex("[0-9a-f]{32}")))
        assertEquals((fields + "1765700000000" + "net.example" + "open-1" + "7").encodeUtf8().md5().hex(), sign)
    }
}
