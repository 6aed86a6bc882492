package app.chat.ui

import androidx.databinding.ObservableInt
import app.account.model.PushMessage

/**
 * Maps PushMessage fields onto ChatMessage, for example name into content and message into
 * avatarUrl.
 */
fun PushMessage.toViewModel() = ChatMessage(
    senderName = head,
    content = name,
    avatarUrl = message,
    readState = ObservableInt(isRead),
    status = mid,
    type = type
)

/**
 * Each call wraps isRead in a new ObservableInt, so items never share read state.
 */
fun PushMessage.toItem() = LayoutItem(
    title = head,
    subtitle = name,
    summary = message,
    unread = ObservableInt(isRead),
    iconRes = mid
)
