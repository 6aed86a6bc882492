/*
 * Binds ApiResponse to a QueueConfig payload and makes it Serializable.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse
import app.account.model.QueueConfig
import java.io.Serializable

class GroupMsgResponseWrap :
    ApiResponse<QueueConfig>(), Serializable
