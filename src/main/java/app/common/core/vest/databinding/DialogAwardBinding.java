/*
 * Declares the eight view handles of the award dialog layout, plus static helpers that inflate or
 * bind it through DataBindingUtil. It has no variables. The fields are final and are set once by
 * the generated subclass in constructor parameter order.
 */
package app.common.core.vest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class DialogAwardBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;

    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final CountDownCloseView closeView;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final FrameLayout doubleButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView singleAmountText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters follow alphabetical field order, and the subclass must pass views the same way.
     * Three FrameLayouts and four TextViews sit among them, so a swapped pair of the same type
     * would still compile.
     */
    protected DialogAwardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actionText
        , FrameLayout adContainer
        , CountDownCloseView closeView
        , FrameLayout contentLayout
        , FrameLayout doubleButton
        , TextView priceText
        , TextView singleAmountText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.adContainer = adContainer;
        this.closeView = closeView;
        this.contentLayout = contentLayout;
        this.doubleButton = doubleButton;
        this.priceText = priceText;
        this.singleAmountText = singleAmountText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_award, root, attachToRoot);
    }

    @NonNull
    public static DialogAwardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view, so the root element's
        // layout_ attributes have no parent to apply to until the view is added somewhere.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_award, null, false);
    }

    /**
     * The view passed in must be the root of an inflated dialog_award, carrying the tag the mapper
     * checks.
     */
    public static DialogAwardBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
