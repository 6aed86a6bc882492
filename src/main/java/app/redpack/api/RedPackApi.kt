/*
 * Declares the red-pack HTTP endpoints as a Retrofit interface. Each endpoint is a GET that takes
 * one value query parameter and returns a response wrapper. All but sendMessage are suspend
 * functions that return the parsed body directly. sendMessage returns an Observable, handled by
 * the RxJava3 call adapter that RedPackApiHolder registers.
 */
package app.redpack.api

import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Query
import retrofit2.http.GET

/**
 * 提供[sendMessage]、[wxLogin]等接口
 */
interface RedPackApi {

    @GET("/redPackUser/v5/quick_award_common")
    suspend fun quickAward(@Query("value") value: String): QuickAwardResponseWrap

    @GET("/redPackUser/v5/wx_login")
    suspend fun wxLogin(@Query("value") value: String): UserEntityResponseWrap

    @GET("/redPackUser/v5/bind_wx")
    suspend fun bindWx(@Query("value") value: String): BindWxResponseWrap

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * while the other endpoints resolve from the host root.
     */
    @GET("redPackMsg/v1/send_msg")
    fun sendMessage(@Query("value") value: String): Observable<GroupMsgResponseWrap>

    @GET("/redPackMsg/v1/get_session")
    suspend fun getSession(@Query("value") value: String): GroupChatResponseWrap

    @GET("/redPackUser/v5/withdraw")
    suspend fun withdraw(@Query("value") value: String): WithdrawResponseWrap

    @GET("/redPackUser/v5/get_user")
    suspend fun getUser(@Query("value") value: String): UserEntityResponseWrap

    @GET("/redPackUser/v5/wallet")
    suspend fun getWallet(@Query("value") value: String): WalletResponseWrap

    @GET("/redPackUser/v5/guest_login")
    suspend fun guestLogin(@Query("value") value: String): UserEntityResponseWrap
}
