package app.redpack.api

import com.mc.cpyr.rgp.model.data.BindWxResponseWrap
import com.mc.cpyr.rgp.model.data.GroupChatResponseWrap
import com.mc.cpyr.rgp.model.data.GroupMsgResponseWrap
import com.mc.cpyr.rgp.model.data.QuickAwardResponseWrap
import com.mc.cpyr.rgp.model.data.UserEntityResponseWrap
import com.mc.cpyr.rgp.model.data.WalletResponseWrap
import com.mc.cpyr.rgp.model.data.WithdrawResponseWrap

import io.reactivex.rxjava3.core.Observable as oO0oo0

import retrofit2.http.Query as Oooo0Oo_2
import retrofit2.http.GET as oo0o0OOO

/**
 * 提供[sendMessage]、[wxLogin]等接口
 */
interface RedPackApi {

    @oo0o0OOO("/redPackUser/v5/quick_award_common")
    suspend fun quickAward(@Oooo0Oo_2("value") value: String): QuickAwardResponseWrap

    @oo0o0OOO("/redPackUser/v5/wx_login")
    suspend fun wxLogin(@Oooo0Oo_2("value") value: String): UserEntityResponseWrap

    @oo0o0OOO("/redPackUser/v5/bind_wx")
    suspend fun bindWx(@Oooo0Oo_2("value") value: String): BindWxResponseWrap

    @oo0o0OOO("redPackMsg/v1/send_msg")
    fun sendMessage(@Oooo0Oo_2("value") value: String): oO0oo0<GroupMsgResponseWrap>

    @oo0o0OOO("/redPackMsg/v1/get_session")
    suspend fun getSession(@Oooo0Oo_2("value") value: String): GroupChatResponseWrap

    @oo0o0OOO("/redPackUser/v5/withdraw")
    suspend fun withdraw(@Oooo0Oo_2("value") value: String): WithdrawResponseWrap

    @oo0o0OOO("/redPackUser/v5/get_user")
    suspend fun getUser(@Oooo0Oo_2("value") value: String): UserEntityResponseWrap

    @oo0o0OOO("/redPackUser/v5/wallet")
    suspend fun getWallet(@Oooo0Oo_2("value") value: String): WalletResponseWrap

    @oo0o0OOO("/redPackUser/v5/guest_login")
    suspend fun guestLogin(@Oooo0Oo_2("value") value: String): UserEntityResponseWrap
}
