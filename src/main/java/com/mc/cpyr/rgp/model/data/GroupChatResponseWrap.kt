/*
 * Binds ApiResponse2 to a list of ChatSession payloads and makes it Serializable.
 */
package com.mc.cpyr.rgp.model.data

import app.account.model.ChatSession
import app.account.model.ApiResponse2
import java.io.Serializable

class GroupChatResponseWrap : ApiResponse2<List<ChatSession>>(), Serializable
