/*
 * Gives typed access to the EmptyView in the wro layout. The static inflate and bind helpers go
 * through DataBindingUtil, which creates the concrete LoadingBindingImpl through the registered
 * mapper.
 */
package com.app.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.loading.view.EmptyView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class LoadingBinding extends ViewDataBinding {

    @NonNull
    public final EmptyView mainEmpty;

    protected LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyView mainEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainEmpty = mainEmpty;
    }

    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.wro, root, attachToRoot);
    }

    public static LoadingBinding bind(@NonNull View view) {
        // The view must already be the root of an inflated wro layout; its tag decides whether
        // binding succeeds or the mapper throws.
        return DataBindingUtil.bind(view);
    }
}
