/*
 * Binds ApiResponse2 to a RedPacketInfo payload and makes it Serializable.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2
import app.account.model.RedPacketInfo
import java.io.Serializable

class WalletResponseWrap : ApiResponse2<RedPacketInfo>(), Serializable
