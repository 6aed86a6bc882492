/*
 * Binds ApiResponse2 to a UserInfo payload and makes it Serializable.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2
import app.account.model.UserInfo
import java.io.Serializable

class UserEntityResponseWrap : ApiResponse2<UserInfo>(), Serializable
