/*
 * Concrete binding for chat_open_red_packet. mapBindings fills five slots, the root in slot 0 and
 * the four listed child ids in slots 1 to 4. The private constructor hands them to
 * OpenRedPacketBinding in its parameter order. The root is exposed as animationParent, so no
 * separate root field is kept.
 */
package com.chat.core.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.diandroidwgx.tdpctsbanana.R;

public class OpenRedPacketBindingImpl extends OpenRedPacketBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot number the constructor below reads it from.
        sViewsWithIds.put(R.id.avatarView, 1);
        sViewsWithIds.put(R.id.contentText, 2);
        sViewsWithIds.put(R.id.openButton, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OpenRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OpenRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by number, not in order: the third argument, closeButton, is read from
        // slot 4, the view with id closeButton.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        // Since the root is animationParent, this clears the root's layout tag before setRootTag
        // records the binding on it.
        this.animationParent.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to apply; clearing the flags makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
