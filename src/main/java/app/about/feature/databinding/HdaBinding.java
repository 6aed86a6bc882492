/*
 * Hand-written data binding for a link row: the constructor finds the icon, title and description
 * views and marks the binding dirty, setItem stores a SpanLinkData and requests a rebind, and
 * executeBindings copies the item into the views. One dirty flag, guarded by the binding's own
 * monitor, records whether a rebind is pending.
 */
package app.about.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.about.span.SpanLinkData;
import net.diandroidwgx.tdpctsbanana.R;

public class HdaBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView descriptionView;

    @Nullable
    private SpanLinkData mItem;

    private boolean dirty = true;

    public HdaBinding(@NonNull View root) {
        // No binding component and zero observed fields, which is why onFieldChange can simply
        // return false.
        super(null, root, 0);
        this.iconView = root.findViewById(R.id.iconView);
        this.titleView = root.findViewById(R.id.titleView);
        this.descriptionView = root.findViewById(R.id.descriptionView);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static HdaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return new HdaBinding(inflater.inflate(R.layout.about_link_item, root, attachToRoot));
    }

    public void setItem(@Nullable SpanLinkData item) {
        this.mItem = item;
        invalidateAll();
    }

    @Nullable
    public SpanLinkData getItem() {
        return mItem;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked: any SpanLinkData becomes the item, and anything else is
        // refused with false.
        if (variable instanceof SpanLinkData) {
            setItem((SpanLinkData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before mItem is read, so a setItem arriving during binding marks dirty again
            // and schedules another pass.
            dirty = false;
        }
        SpanLinkData item = mItem;
        if (item != null) {
            // type serves as an image resource id, intentUrl fills the title and url the
            // description; a null item leaves all three views as they were.
            iconView.setImageResource(item.getType());
            titleView.setText(item.getIntentUrl());
            descriptionView.setText(item.getUrl());
        }
    }
}
