package app.client.core.lottery.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView;

import net.diandroidwgx.tdpctsbanana.R;

public abstract class LotteryContentDjhBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView help;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextView label;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ResidueDegreeView residueView;

    protected LotteryContentDjhBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrow
        , FrameLayout frame
        , TextView help
        , TextView hint
        , TextView label
        , RecyclerView recycler
        , ResidueDegreeView residueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.frame = frame;
        this.help = help;
        this.hint = hint;
        this.label = label;
        this.recycler = recycler;
        this.residueView = residueView;
    }

    @NonNull
    public static LotteryContentDjhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.lottery_content_djh, root, attachToRoot);
    }

    public static LotteryContentDjhBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
