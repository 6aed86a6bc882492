package app.network.http

import retrofit2.http.Url as o0OOO0O0_2
import retrofit2.http.GET as oo0o0OOO
import kotlinx.coroutines.Deferred as oooOoO0
import okhttp3.ResponseBody

interface ApiService {
    @oo0o0OOO
    fun fetchResponse(
        @o0OOO0O0_2 url: String
    ): oooOoO0<ResponseBody>
}
