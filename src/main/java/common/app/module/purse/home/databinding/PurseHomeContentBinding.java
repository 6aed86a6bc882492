/*
 * Abstract binding for purse_home_content that holds typed references to thirteen views, from the
 * avatar image through the two recycler views. It declares no variables; the concrete class finds
 * each view by id and passes them here in a fixed order. The static inflate and bind methods go
 * through DataBindingUtil with this layout's id.
 */
package common.app.module.purse.home.databinding;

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

public abstract class PurseHomeContentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final LinearLayout loginLayout;

    @NonNull
    public final LinearLayout balanceLayout;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView withdrawEntry;

    @NonNull
    public final TextView dailyRewardButton;

    @NonNull
    public final FrameLayout componentContainer;

    @NonNull
    public final LinearLayout toolsLayout;

    @NonNull
    public final RecyclerView toolsRecycler;

    @NonNull
    public final RecyclerView shortcutsRecycler;

    /**
     * The parameter order must match the slot order the concrete class reads from its bindings
     * array, from 1 for avatarImage to 13 for shortcutsRecycler. Swapping two views of the same
     * type, such as nameText and tipText, would compile but bind the wrong view.
     */
    protected PurseHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , TextView nameText
        , TextView tipText
        , LinearLayout loginLayout
        , LinearLayout balanceLayout
        , TextView balanceText
        , TextView amountText
        , TextView withdrawEntry
        , TextView dailyRewardButton
        , FrameLayout componentContainer
        , LinearLayout toolsLayout
        , RecyclerView toolsRecycler
        , RecyclerView shortcutsRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.tipText = tipText;
        this.loginLayout = loginLayout;
        this.balanceLayout = balanceLayout;
        this.balanceText = balanceText;
        this.amountText = amountText;
        this.withdrawEntry = withdrawEntry;
        this.dailyRewardButton = dailyRewardButton;
        this.componentContainer = componentContainer;
        this.toolsLayout = toolsLayout;
        this.toolsRecycler = toolsRecycler;
        this.shortcutsRecycler = shortcutsRecycler;
    }

    @NonNull
    public static PurseHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.purse_home_content, root, attachToRoot);
    }

    @NonNull
    public static PurseHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.purse_home_content, null, false);
    }

    /**
     * Binds an already inflated view of this layout; its root tag decides, through the mapper,
     * which binding class is built.
     */
    public static PurseHomeContentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
