/*
 * Gives typed access to the views of the chat_choice_dialog layout: a content container and six
 * text views for the award title, amount, description, win count and two buttons. Callers get an
 * instance through inflate, which lets the data binding runtime build the concrete subclass. That
 * subclass fills every field once, in its constructor, and the fields never change after that.
 */
package app.binding.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class ResultDialogBinding extends ViewDataBinding {

    public final ViewGroup contentLayout;

    public final TextView awardTitle;

    public final TextView awardAmountText;

    public final TextView awardDescText;

    public final TextView winCountText;

    public final TextView primaryButton;

    public final TextView secondaryButton;

    protected ResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewGroup contentLayout
        , TextView awardTitle
        , TextView awardAmountText
        , TextView awardDescText
        , TextView winCountText
        , TextView primaryButton
        , TextView secondaryButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.awardTitle = awardTitle;
        this.awardAmountText = awardAmountText;
        this.awardDescText = awardDescText;
        this.winCountText = winCountText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @NonNull
    public static ResultDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The runtime picks the implementation class from the
        // layout, and when attachToRoot is true the inflated tree is also added to root.
        return ViewDataBinding.<ResultDialogBinding>inflateInternal(inflater, R.layout.chat_choice_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
