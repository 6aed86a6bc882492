package app.coins.api

import app.net.http.HttpClientFactory
import oO0o0oO.oOooo0O0_2
import ooOooO0o.o0O000O0.o0O000O0.o0O000O0.oo0o0OOO
import strings.codec.StringDecoder

class CoinsApiProvider {
    private val retrofit by lazy {
        val okHttpClient = HttpClientFactory.createClient(true, false)

        val builder = oOooo0O0_2.oOoOoOo()
        builder.o0O000O0(StringDecoder.decode(byteArrayOf(), 121))
        builder.oo000Ooo(okHttpClient)
        builder.oO0ooO0O.add(
            oo0o0OOO.oOoOoOo(
                oO00o00O.o0O000O0.o0O000O0.oo00OOOO.o0O000O0.oo000Ooo_3
            )
        )
        builder.o0oOoOOO.add(oO0o0oO.o0OO0O0.o0O000O0.o0O000O0.oo000Ooo())
        builder.oOoOoOo()
    }

    fun getApi(): CoinsApi = retrofit.oOoOoOo(CoinsApi::class.java)

    companion object {
        val instance: CoinsApiProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CoinsApiProvider() }
    }
}
