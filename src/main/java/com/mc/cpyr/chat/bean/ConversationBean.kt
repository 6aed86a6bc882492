/*
 * One conversation entry. Only gid is required; the session id, name and icon may be null.
 */
package com.mc.cpyr.chat.bean

data class ConversationBean(
    val sessionId: String?,
    val gid: String,
    val sessionName: String?,
    val sessionIcon: String?
)
