package app.ui.backdrop;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

/**
 * Concrete binding for ad_dialog, with no variables and no observed fields. It maps view ids to
 * slots, casts each slot to the view type that AdBinding expects, and passes the views up. Its
 * only state is a word of dirty flags, guarded by the object's own lock. invalidateAll marks it
 * dirty and asks for a rebind. executeBindings only clears the flags, because nothing is bound.
 */
public class AdBindingImpl extends AdBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each number is a slot in the bindings array that mapBindings fills. Slot 0 is the root,
        // so the mapped ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.countdownText, 2);
        sViewsWithIds.put(R.id.closeView, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.skipButton, 5);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * sets the flags to exactly one.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the slot count: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private AdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must follow the id table: slot 1 is the container, 2 the countdown text, 3
        // closeView, 4 closeButton and 5 the skip text.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups for that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still waiting to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is turned down.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
