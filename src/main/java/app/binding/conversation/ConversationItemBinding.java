/*
 * Binds a conversation list row: the constructor maps the row's seven views once, hands six of
 * them to ConversationBaseBinding and keeps the root layout here. It has no variables and observes
 * no fields, so the dirty flag only records whether the first binding pass has run. invalidateAll
 * sets the flag and asks for a rebind, and executeBindings clears it without touching any view.
 */
package app.binding.conversation;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;

import net.diandroidwgx.tdpctsbanana.R;

import androidx.databinding.DataBindingComponent;

public class ConversationItemBinding extends ConversationBaseBinding {
    /**
     * Maps view ids to slots of the array that mapBindings fills; slot 0 is not listed and holds
     * the root layout.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ekv, 1);
        viewsWithIds.put(R.id.tv_conversation_name, 2);
        viewsWithIds.put(R.id.zr_, 3);
        viewsWithIds.put(R.id.r7j, 4);
        viewsWithIds.put(R.id.tv_tip_message_count, 5);
        viewsWithIds.put(R.id.tv_tip_system_count, 6);
    }

    public ConversationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The slot count of 7 has to cover the largest index in viewsWithIds, which is 6, plus the
        // root at slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    // The mapped views are collected once and passed on to the super constructor
    private ConversationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (RoundTextView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding as a tagged value on the root view under R.id.exy.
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
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
