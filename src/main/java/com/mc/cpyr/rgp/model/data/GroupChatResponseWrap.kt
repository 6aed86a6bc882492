package com.mc.cpyr.rgp.model.data

import app.core.common.account.api.model.AdPosition
import app.account.model.ApiResponse2
import java.io.Serializable

class GroupChatResponseWrap : ApiResponse2<List<AdPosition>>(), Serializable
