/*
 * Binds ApiResponse2 to a WithdrawInfo payload and makes it Serializable.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2
import app.account.model.WithdrawInfo
import java.io.Serializable

class WithdrawResponseWrap : ApiResponse2<WithdrawInfo>(), Serializable
