/*
 * Binds ApiResponse2 to an AwardInfo payload and makes it Serializable.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ApiResponse2
import app.account.model.AwardInfo
import java.io.Serializable

class QuickAwardResponseWrap :
    ApiResponse2<AwardInfo>(), Serializable
