/*
 * Concrete binding for the conversation layout. mapBindings scans the inflated tree once and fills
 * a 13-slot array: slot 0 with the root FrameLayout, and slots 1 to 12 with the views whose ids
 * are listed in sViewsWithIds. The private constructor casts each slot to the type
 * ConversationBinding expects. With no layout variables, binding work is only setting and clearing
 * one dirty flag.
 */
package com.app.main.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.diandroidwgx.tdpctsbanana.R;

public class ConversationBindingImpl extends ConversationBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot it fills; slot 0 is not listed because the root is found by its
        // tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.name_text, 4);
        sViewsWithIds.put(R.id.count_text, 5);
        sViewsWithIds.put(R.id.amount_text, 6);
        sViewsWithIds.put(R.id.subtitle_view, 7);
        sViewsWithIds.put(R.id.confirm_button, 8);
        sViewsWithIds.put(R.id.rate_text, 9);
        sViewsWithIds.put(R.id.count_view, 10);
        sViewsWithIds.put(R.id.detail_view, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Starts with every bit set; the constructor resets it to 1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the twelve listed ids; null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of a different class at a listed id fails here with ClassCastException; for
        // example slot 8 holds the confirm_button view and must be a TextView.
        super(bindingComponent, root, 0
            , (ViewGroup) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[12]
            );
        // The root is kept privately, as the base class exposes only the twelve child views.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag again.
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
            mDirtyFlags = 0;
        }
    }
}
