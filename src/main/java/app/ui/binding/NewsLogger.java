/*
 * Abstract binding base whose constructor takes an inset view, a content layout, a title text view
 * and a wallet view but keeps none of them. Only the component, the root and the field count reach
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class NewsLogger extends ViewDataBinding {

    protected NewsLogger(Object _bindingComponent, View _root, int _localFieldCount
        , AutoInsetView insetView
        , ConstraintLayout contentLayout
        , AppCompatTextView titleText
        , UserWalletView walletView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
