/*
 * Base binding for the lsw layout, a two-bar progress display with a text label. It exposes both
 * ProgressBars and the label as final fields. It also keeps a CashProgressLayout variable in
 * mView, whose setter the generated subclass implements to schedule a rebind. The inflate
 * overloads and bind create the binding through DataBindingUtil.
 */
package com.mc.cpyr.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class LswBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBarEnd;

    @NonNull
    public final TextView progressLabel;

    /**
     * Source of the observable progress, maximum and label values. When it is null, both bars
     * rebind to 0 and the label keeps its text.
     */
    @Nullable
    protected CashProgressLayout mView;

    protected LswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , ProgressBar progressBarEnd
        , TextView progressLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressBarEnd = progressBarEnd;
        this.progressLabel = progressLabel;
    }

    public abstract void setView(@Nullable CashProgressLayout view);

    @Nullable
    public CashProgressLayout getView() {
        return mView;
    }

    @NonNull
    public static LswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lsw, root, attachToRoot);
    }

    @NonNull
    public static LswBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return DataBindingUtil.inflate(inflater, R.layout.lsw, null, false);
    }

    public static LswBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
