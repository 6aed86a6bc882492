package app.network.http

import oO0o0oO.oO0o0oO.o0OOO0O0_2
import oO0o0oO.oO0o0oO.oo0o0OOO
import oOooo0O0.o0O000O0.oooOoO0
import okhttp3.ResponseBody

interface ApiService {
    @oo0o0OOO
    fun fetchResponse(
        @o0OOO0O0_2 url: String
    ): oooOoO0<ResponseBody>
}
