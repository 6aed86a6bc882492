/*
 * Data binding base for a conversation layout. Each child view is exposed as a public final field,
 * set once in the constructor. The class declares no binding variables, yet setVariable returns
 * true for any id and stores nothing.
 */
package app.binding.conversation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;

public abstract class ConversationBaseBinding extends ViewDataBinding {

    public final ImageView ekv;

    public final TextView zr;

    public final RoundTextView r7j;

    public final TextView tvConversationName;

    public final TextView tvTipMessageCount;

    public final TextView tvTipSystemCount;

    /**
     * The views arrive in the same order as the fields and are stored without null checks; the
     * first three arguments go to ViewDataBinding.
     */
    public ConversationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ekv
        , TextView zr
        , RoundTextView r7j
        , TextView tvConversationName
        , TextView tvTipMessageCount
        , TextView tvTipSystemCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ekv = ekv;
        this.zr = zr;
        this.r7j = r7j;
        this.tvConversationName = tvConversationName;
        this.tvTipMessageCount = tvTipMessageCount;
        this.tvTipSystemCount = tvTipSystemCount;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
