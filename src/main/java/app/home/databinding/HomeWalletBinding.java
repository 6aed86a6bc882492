/*
 * Holds references to the home screen's outer views and the included HomeBaseBinding as public
 * final fields. The constructor sets them once from arguments that a concrete subclass has mapped,
 * and that subclass handles rebinding.
 */
package app.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.running.common.widgets.UserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class HomeWalletBinding extends ViewDataBinding {

    public HomeWalletBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backImage, AutoInsetView isv, RelativeLayout accountLayout, HomeBaseBinding contentBinding, UserWalletView walletView, NestedScrollView scrollView, AppCompatImageView gameBtn, ConstraintLayout walletLayoutphoto3) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        // The argument accountLayout is exposed as headerLayout, and further down gameBtn is
        // exposed as avatarImage. Callers use these field names.
        this.headerLayout = accountLayout;
        this.contentBinding = contentBinding;
        this.walletView = walletView;
        this.scrollView = scrollView;
        this.avatarImage = gameBtn;
    }

    // Exposed Views for Binding
    public final AppCompatImageView backImage;
    public final RelativeLayout headerLayout;
    public final HomeBaseBinding contentBinding;
    public final UserWalletView walletView;
    public final NestedScrollView scrollView;
    public final AppCompatImageView avatarImage;
}
