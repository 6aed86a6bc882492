/*
 * Binds a toolbar screen that holds a list: the constructor maps five views, passes four to
 * RecyclerToolbarBinding and keeps the root layout. No variable is accepted and no field is
 * observed, so binding passes do no view work. The dirty flag only records whether the pass after
 * invalidateAll has run yet.
 */
package app.ui.module.main.page.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.running.common.widgets.TextToolbar;
import com.tz.gg.pipe.view.AutoInsetView;

import net.diandroidwgx.tdpctsbanana.R;

import androidx.databinding.DataBindingComponent;

public class ActivityToolbarBinding extends RecyclerToolbarBinding {

    /**
     * Slots 1 to 4 are found by id; slot 0, the root, is not listed.
     */
    public static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.c__, 1);
        viewsWithIds.put(R.id.siv, 2);
        viewsWithIds.put(R.id.d9y, 3);
        viewsWithIds.put(R.id.v8s, 4);
    }

    public ActivityToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
    }

    // The mapped views are collected once and passed on to the super constructor
    private ActivityToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order differs from the superclass parameter order: slot 3 goes to the extra
        // view, 4 to the list, 1 to the inset view and 2 to the toolbar.
        super(bindingComponent, view, 0, (View) bindings[3], (RecyclerView) bindings[4], (AutoInsetView) bindings[1], (TextToolbar) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.exy, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int position, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
