/*
 * Binds ApiResponse to an untyped Any payload and makes it Serializable.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse
import java.io.Serializable

class SystemMsgResponseWrap : ApiResponse<Any>(), Serializable
