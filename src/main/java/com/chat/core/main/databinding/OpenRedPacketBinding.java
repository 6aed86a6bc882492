/*
 * Base binding for the chat_open_red_packet layout, exposing its root FrameLayout and four child
 * views as final typed fields. The static inflate and bind helpers go through DataBindingUtil,
 * which uses the registered mapper to create OpenRedPacketBindingImpl.
 */
package com.chat.core.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class OpenRedPacketBinding extends ViewDataBinding {

    /**
     * This is the layout's root view itself, not a child of it.
     */
    @NonNull
    public final FrameLayout animationParent;

    @NonNull
    public final ImageView avatarView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView openButton;

    protected OpenRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout animationParent
        , ImageView avatarView
        , ImageView closeButton
        , TextView contentText
        , ImageView openButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationParent = animationParent;
        this.avatarView = avatarView;
        this.closeButton = closeButton;
        this.contentText = contentText;
        this.openButton = openButton;
    }

    @NonNull
    public static OpenRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a caller can pass a parent only for its layout params.
        return DataBindingUtil.inflate(inflater, R.layout.chat_open_red_packet, root, attachToRoot);
    }

    @NonNull
    public static OpenRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the layout_ attributes on the layout's
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.chat_open_red_packet, null, false);
    }

    public static OpenRedPacketBinding bind(@NonNull View view) {
        // Works only on a view already inflated from this layout; a wrong tag makes the mapper
        // throw.
        return DataBindingUtil.bind(view);
    }
}
