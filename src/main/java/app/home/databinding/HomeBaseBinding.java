/*
 * Holds typed references to the views of a home screen layout as public final fields. The
 * constructor fills them once, from views a concrete subclass has already looked up. The
 * superclass constructor receives the binding component, root view and local field count, and
 * subclasses supply the rebinding logic. Because the fields are final, each reference stays fixed
 * for the binding's lifetime.
 */
package app.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.WalkArcProgressView;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public HomeBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backImage, AppCompatImageView avatarImage, AppCompatImageView extraImage, AppCompatTextView titleText, RecyclerView recyclerView, AppCompatTextView extraText, FrameLayout contentFrame, RecyclerView moreRecyclerView, AppCompatTextView messageText, AppCompatTextView subtitleText, AppCompatImageView iconImage, WalkArcProgressView arcProgress, AppCompatButton actionButton, ConstraintLayout containerLayout, RelativeLayout rootLayout, AppCompatTextView extraTitleText, AppCompatTextView valueText, AppCompatTextView messageTitleText, AppCompatTextView messageSubtitleText, FrameLayout overlayFrame, ConstraintLayout bottomLayout, AppCompatTextView badgeText) {
        // Passes the root view and the local field count to the data binding base class. The count
        // is the number of observable slots the subclass can track.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.contentFrame = contentFrame;
        this.moreRecyclerView = moreRecyclerView;
        this.subtitleText = subtitleText;
        this.arcProgress = arcProgress;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        // The argument named messageSubtitleText is exposed as unitText, and on the next line
        // messageTitleText is exposed as labelText. Callers reach them through these field names.
        this.unitText = messageSubtitleText;
        this.labelText = messageTitleText;
        this.overlayFrame = overlayFrame;
    }

    public final AppCompatTextView labelText;
    public final AppCompatTextView unitText;

    public final AppCompatButton actionButton;
    public final WalkArcProgressView arcProgress;
    public final FrameLayout contentFrame;
    public final AppCompatTextView titleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView subtitleText;
    public final FrameLayout overlayFrame;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView moreRecyclerView;
}
