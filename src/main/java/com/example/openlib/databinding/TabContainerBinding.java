/*
 * Base binding for the tab_container layout. It exposes the top bar, the content container and a
 * status area with a loading spinner and message text as final fields. The generated subclass
 * hands these views in after mapping the view tree. inflate and bind create the binding through
 * DataBindingUtil.
 */
package com.example.openlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class TabContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout statusView;

    @NonNull
    public final View topBar;

    protected TabContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ProgressBar loadingView
        , TextView messageText
        , LinearLayout statusView
        , View topBar
        ) {
        // _localFieldCount is the number of observable fields the binding watches;
        // TabContainerBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadingView = loadingView;
        this.messageText = messageText;
        this.statusView = statusView;
        this.topBar = topBar;
    }

    @NonNull
    public static TabContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot true adds the inflated tree to root; false only uses root for
        // layout params.
        return DataBindingUtil.inflate(inflater, R.layout.tab_container, root, attachToRoot);
    }

    public static TabContainerBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
