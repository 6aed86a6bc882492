/*
 * Binds ApiResponse2 to an untyped Any payload and makes it Serializable.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2
import java.io.Serializable

class BindWxResponseWrap : ApiResponse2<Any>(), Serializable
