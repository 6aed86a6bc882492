/*
 * Lets the data binding library create the binding class for any of four layouts in the mine
 * module. getDataBinder maps the app-wide layout id to a local index from 1 to 4 and requires a
 * layout tag on the root view. The index then picks which tag string must match before the binding
 * is constructed. getLayoutId maps those tag strings back to resource ids, and convertBrIdToString
 * knows only the "_all" variable.
 */
package com.cc.bb.module_mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mine.databinding.FragmentMineIncBindingImpl;
import app.mine.databinding.FragmentMineMainBindingImpl;
import app.mine.databinding.RunMineWeixinDialogBindingImpl;
import app.mine.databinding.RunMineWithdrawTipsDialogBindingImpl;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indexes start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads as 0, which
     * means the layout is not one of these four.
     */
    private static final int LAYOUT_FRAGMENTMINEINC = 1;

    private static final int LAYOUT_FRAGMENTMINEMAIN = 2;

    private static final int LAYOUT_RUNMINEWEIXINDIALOG = 3;

    private static final int LAYOUT_RUNMINEWITHDRAWTIPSDIALOG = 4;

    /**
     * Filled once when the class loads, sized for the four layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_inc, LAYOUT_FRAGMENTMINEINC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_main, LAYOUT_FRAGMENTMINEMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_weixin_dialog, LAYOUT_RUNMINEWEIXINDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_withdraw_tips_dialog, LAYOUT_RUNMINEWITHDRAWTIPSDIALOG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example R.layout.fragment_mine_main gives 2, while a layout from another module
        // gives 0 and returns null at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view inflated without its layout tag cannot be matched to a binding and fails
            // here.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTMINEINC: {
                    if ("layout/fragment_mine_inc_0".equals(tag)) {
                        return new FragmentMineIncBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_inc is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMINEMAIN: {
                    // Index 2 needs the tag "layout/fragment_mine_main_0"; a view with any other
                    // tag throws instead of falling back to null.
                    if ("layout/fragment_mine_main_0".equals(tag)) {
                        return new FragmentMineMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine_main is invalid. Received: " + tag);
                }
                case LAYOUT_RUNMINEWEIXINDIALOG: {
                    if ("layout/run_mine_weixin_dialog_0".equals(tag)) {
                        return new RunMineWeixinDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_weixin_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_RUNMINEWITHDRAWTIPSDIALOG: {
                    if ("layout/run_mine_withdraw_tips_dialog_0".equals(tag)) {
                        return new RunMineWithdrawTipsDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_withdraw_tips_dialog is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Guards the views[0] access below; an empty or null array is simply not handled.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No case is listed, so even a known layout with a tagged first view returns null.
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        // For example "layout/run_mine_weixin_dialog_0" yields R.layout.run_mine_weixin_dialog.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 maps, to "_all"; any other id returns null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Nested holder classes are initialised by the JVM on first use, so each table is built only
     * when its method first needs it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

        static {
            sKeys.put("layout/fragment_mine_inc_0", R.layout.fragment_mine_inc);
            sKeys.put("layout/fragment_mine_main_0", R.layout.fragment_mine_main);
            sKeys.put("layout/run_mine_weixin_dialog_0", R.layout.run_mine_weixin_dialog);
            sKeys.put("layout/run_mine_withdraw_tips_dialog_0", R.layout.run_mine_withdraw_tips_dialog);
        }
    }
}
