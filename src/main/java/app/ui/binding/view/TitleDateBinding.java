/*
 * Concrete binding for a title and date layout. It maps four views by id plus the root, passes
 * three text views and a frame to BaseTitleBinding, and keeps the root itself. The title's id
 * comes from a library R class, while the other three ids and the tag id come from the app's R
 * class. As in the other bindings, the dirty flag only tracks pending rebinds.
 */
package app.ui.binding.view;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.qq.e.R;
import com.tz.gg.kits.textscale.TextScaleTextView;

public class TitleDateBinding extends BaseTitleBinding  {

    /**
     * Slot 1 uses the library title id; slots 2 to 4 use app ids. Slot 0 is the root, so
     * mapBindings gets 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(net.diandroidwgx.tdpctsbanana.R.id.bsv, 2);
        sViewsWithIds.put(net.diandroidwgx.tdpctsbanana.R.id.su4, 3);
        sViewsWithIds.put(net.diandroidwgx.tdpctsbanana.R.id.date, 4);
    }

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public TitleDateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TitleDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is slot 4 date, 3 text, 2 frame, 1 title, i.e. the reverse of the slot
        // numbers.
        super(bindingComponent, root, 0
                , (TextScaleTextView) bindings[4]
                , (TextScaleTextView) bindings[3]
                , (FrameLayout) bindings[2]
                , (TextScaleTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag id is written out with the app's R class, because the imported R here refers to
        // the library.
        root.setTag(net.diandroidwgx.tdpctsbanana.R.id.exy, this);
        // Runs after the root and tag are set, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 0 alone; earlier bits, such as the initial -1, are discarded.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever counts as needing a rebind.
        return false;
    }

}
