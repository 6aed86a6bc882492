/*
 * Plain data holder for a name, a description and a count.
 */
package app.chat.model

data class MessageInfo(val name: String, val description: String, val count: Int)
