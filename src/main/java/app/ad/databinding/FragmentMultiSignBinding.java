/*
 * An abstract holder for fragment_multi_sign that exposes the close icon, the sign-in list, two
 * buttons and an ad container as final fields, set once by a subclass constructor. The static
 * inflate and bind methods go through DataBindingUtil, which picks the concrete class by layout id
 * and root tag. The mapper in app.ad.binding resolves that class to FragmentMultiSignBindingImpl.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class FragmentMultiSignBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvSignIn;

    @NonNull
    public final TextView btnMulti;

    @NonNull
    public final TextView btnSingle;

    @NonNull
    public final FrameLayout flAd;

    /**
     * The views arrive already resolved from the subclass's bindings array; _localFieldCount is
     * passed to ViewDataBinding unchanged.
     */
    protected FragmentMultiSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose
        , RecyclerView rvSignIn
        , TextView btnMulti
        , TextView btnSingle
        , FrameLayout flAd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvSignIn = rvSignIn;
        this.btnMulti = btnMulti;
        this.btnSingle = btnSingle;
        this.flAd = flAd;
    }

    @NonNull
    public static FragmentMultiSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_multi_sign, root, attachToRoot);
    }

    @NonNull
    public static FragmentMultiSignBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, LayoutInflater does not apply the root's layout params
        // from the XML against any parent.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_multi_sign, null, false);
    }

    public static FragmentMultiSignBinding bind(@NonNull View view) {
        // Works on a view that is already inflated and returns whatever binding DataBindingUtil
        // finds or creates for it.
        return DataBindingUtil.bind(view);
    }
}
