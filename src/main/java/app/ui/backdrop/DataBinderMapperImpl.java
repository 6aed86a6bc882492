/*
 * Resolves layout resource ids and root-view tags to the matching binding class for six layouts.
 * getDataBinder first converts the resource id to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated root carries the expected tag, of
 * the form layout/<name>_0, before constructing the binding. getLayoutId works the other way, from
 * tag to resource id, through InnerLayoutIdLookup. Both tables must list the same six layouts, or
 * a tag that getLayoutId accepts would reach no binding.
 */
package app.ui.backdrop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so
     * 0 is left to mean an unknown layout.
     */
    private static final int LAYOUT_ADDIALOG = 1;

    private static final int LAYOUT_REDPACKETVIEW = 2;

    private static final int LAYOUT_WITHDRAWCASH = 3;

    private static final int LAYOUT_LSW = 4;

    private static final int LAYOUT_MONEYTASKVIEW = 5;

    private static final int LAYOUT_BANNERVIEW = 6;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_dialog, LAYOUT_ADDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_packet_view, LAYOUT_REDPACKETVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_cash, LAYOUT_WITHDRAWCASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lsw, LAYOUT_LSW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.money_task_view, LAYOUT_MONEYTASKVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_view, LAYOUT_BANNERVIEW);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId yields 0, which skips the switch and falls through to return null.
        // For example, R.layout.banner_view yields 6 and reaches the last case.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot be checked against its layout variant, so this throws
            // instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ADDIALOG: {
                    // Only the _0 variant of each layout is recognised. A tag for any other
                    // variant of the same layout id is rejected with IllegalArgumentException.
                    if ("layout/ad_dialog_0".equals(tag)) {
                        return new AdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_REDPACKETVIEW: {
                    if ("layout/red_packet_view_0".equals(tag)) {
                        return new RedPacketViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for red_packet_view is invalid. Received: " + tag);
                }
                case LAYOUT_WITHDRAWCASH: {
                    if ("layout/withdraw_cash_0".equals(tag)) {
                        return new WithdrawCashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for withdraw_cash is invalid. Received: " + tag);
                }
                case LAYOUT_LSW: {
                    if ("layout/lsw_0".equals(tag)) {
                        // The lsw layout maps to a binding class outside this package, so it is
                        // referenced by its fully qualified name.
                        return new com.mc.cpyr.lib_common.databinding.LswBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lsw is invalid. Received: " + tag);
                }
                case LAYOUT_MONEYTASKVIEW: {
                    if ("layout/money_task_view_0".equals(tag)) {
                        return new MoneyTaskViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for money_task_view is invalid. Received: " + tag);
                }
                case LAYOUT_BANNERVIEW: {
                    if ("layout/banner_view_0".equals(tag)) {
                        return new BannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This multi-root overload returns null for a null or empty array, and it checks the tag
        // only on views[0].
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two
        // cases apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, as _all; any other id gets null from SparseArray.get.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            // Keys must exactly match the tags tested in getDataBinder, including the _0 suffix.
            sKeys.put("layout/ad_dialog_0", R.layout.ad_dialog);
            sKeys.put("layout/red_packet_view_0", R.layout.red_packet_view);
            sKeys.put("layout/withdraw_cash_0", R.layout.withdraw_cash);
            sKeys.put("layout/lsw_0", R.layout.lsw);
            sKeys.put("layout/money_task_view_0", R.layout.money_task_view);
            sKeys.put("layout/banner_view_0", R.layout.banner_view);
        }
    }
}
