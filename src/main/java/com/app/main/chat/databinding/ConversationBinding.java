/*
 * Base binding for a conversation layout that exposes twelve of its views as final, typed fields.
 * The subclass finds the views in the inflated tree and passes them to the protected constructor.
 * That constructor's parameter order must match the order in which the subclass casts its slots.
 */
package com.app.main.chat.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConversationBinding extends ViewDataBinding {

    /**
     * Typed as the general ViewGroup, so the layout may use any container class at that id.
     */
    public final ViewGroup rootLayout;

    public final ImageView backButton;

    public final ImageView avatarImage;

    public final TextView nameText;

    public final TextView countText;

    public final TextView amountText;

    public final TextView subtitleView;

    /**
     * Typed as TextView, so callers get only TextView methods on it without a cast.
     */
    public final TextView confirmButton;

    public final TextView rateText;

    public final TextView countView;

    public final TextView detailView;

    public final RecyclerView recyclerView;

    protected ConversationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewGroup rootLayout
        , ImageView backButton
        , ImageView avatarImage
        , TextView nameText
        , TextView countText
        , TextView amountText
        , TextView subtitleView
        , TextView confirmButton
        , TextView rateText
        , TextView countView
        , TextView detailView
        , RecyclerView recyclerView
        ) {
        // _localFieldCount is the number of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.countText = countText;
        this.amountText = amountText;
        this.subtitleView = subtitleView;
        this.confirmButton = confirmButton;
        this.rateText = rateText;
        this.countView = countView;
        this.detailView = detailView;
        this.recyclerView = recyclerView;
    }
}
