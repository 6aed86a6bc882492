/*
 * Base class for chat message row bindings. Subclasses bind a ChatMessage through setItem, and
 * refreshBindings applies pending changes at once, which must happen on the main thread.
 */
package app.chat.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.chat.ui.ChatMessage;

public abstract class ChatMessageItemBinding extends ViewDataBinding {

    public ChatMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ChatMessage item);

    public void refreshBindings() {
        executePendingBindings();
    }
}
