/*
 * Chooses the binding class for eight layouts. getDataBinder turns a layout resource id into a
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag is that layout's
 * marker string, and constructs the matching BindingImpl. getLayoutId runs the other way, from
 * marker string to resource id, through InnerLayoutIdLookup. The two tables must list the same
 * layouts and markers; otherwise a view whose tag getLayoutId accepts would be rejected by
 * getDataBinder.
 */
package app.ui.databinding;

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
     * Local numbers 1 to 8 for the switch in getDataBinder. Each must stay above zero, since
     * SparseIntArray.get returns 0 for an unlisted layout.
     */
    private static final int LAYOUT_REDAWARDSISSUED = 1;

    private static final int LAYOUT_REDFIVEQUALIFY = 2;

    private static final int LAYOUT_RUNMINEDIALOGACTEND = 3;

    private static final int LAYOUT_RUNMINEREDENVELOPELOTTERY = 4;

    private static final int LAYOUT_WITHDRAWTIMETIPS = 5;

    private static final int LAYOUT_OPO = 6;

    private static final int LAYOUT_UGL = 7;

    private static final int LAYOUT_BUTTONFRAGMENT = 8;

    /**
     * Resource id to local number, sized for the eight entries added below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_awards_issued, LAYOUT_REDAWARDSISSUED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_five_qualify, LAYOUT_REDFIVEQUALIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_dialog_act_end, LAYOUT_RUNMINEDIALOGACTEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.run_mine_red_envelope_lottery, LAYOUT_RUNMINEREDENVELOPELOTTERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_time_tips, LAYOUT_WITHDRAWTIMETIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opo, LAYOUT_OPO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ugl, LAYOUT_UGL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_fragment, LAYOUT_BUTTONFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.withdraw_time_tips yields 5 and reaches the
        // LAYOUT_WITHDRAWTIMETIPS case. An unlisted id yields 0, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Binding layouts carry a marker tag on their root. An untagged view cannot be
            // matched, so this throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the marker ending in _0 for its layout and throws
            // IllegalArgumentException for any other tag. A matching resource id with a stray tag
            // therefore never yields a binding.
            switch (localizedLayoutId) {
                case LAYOUT_REDAWARDSISSUED: {
                    if ("layout/red_awards_issued_0".equals(tag)) {
                        return new RedAwardsIssuedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for red_awards_issued is invalid. Received: " + tag);
                }
                case LAYOUT_REDFIVEQUALIFY: {
                    if ("layout/red_five_qualify_0".equals(tag)) {
                        return new RedFiveQualifyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for red_five_qualify is invalid. Received: " + tag);
                }
                case LAYOUT_RUNMINEDIALOGACTEND: {
                    if ("layout/run_mine_dialog_act_end_0".equals(tag)) {
                        return new RunMineDialogActEndBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_dialog_act_end is invalid. Received: " + tag);
                }
                case LAYOUT_RUNMINEREDENVELOPELOTTERY: {
                    if ("layout/run_mine_red_envelope_lottery_0".equals(tag)) {
                        return new RunMineRedEnvelopeLotteryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for run_mine_red_envelope_lottery is invalid. Received: " + tag);
                }
                case LAYOUT_WITHDRAWTIMETIPS: {
                    if ("layout/withdraw_time_tips_0".equals(tag)) {
                        return new WithdrawTimeTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for withdraw_time_tips is invalid. Received: " + tag);
                }
                // The opo and ugl layouts map to RecordItemBindingImpl and
                // SelectableItemBindingImpl, so the class names do not follow the layout names.
                case LAYOUT_OPO: {
                    if ("layout/opo_0".equals(tag)) {
                        return new RecordItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for opo is invalid. Received: " + tag);
                }
                case LAYOUT_UGL: {
                    if ("layout/ugl_0".equals(tag)) {
                        return new SelectableItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ugl is invalid. Received: " + tag);
                }
                // This binding lives in app.ui.fragment.databinding, so its name is written in
                // full.
                case LAYOUT_BUTTONFRAGMENT: {
                    if ("layout/button_fragment_0".equals(tag)) {
                        return new app.ui.fragment.databinding.ButtonFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for button_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Multi-root variant. A null or empty array returns null, and a listed layout whose first view
     * has no tag throws. The switch has no cases, so every other path returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

    /**
     * Marker string to resource id: layout/ugl_0 gives R.layout.ugl, while null or an unlisted
     * string gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only id 0 is known, as _all. SparseArray.get returns null for any other id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Nested holder classes mean each table is built by Java class initialisation the first time
     * it is read, not when the mapper class loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    /**
     * Sized for the eight markers, which must match the layouts in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/red_awards_issued_0", R.layout.red_awards_issued);
            sKeys.put("layout/red_five_qualify_0", R.layout.red_five_qualify);
            sKeys.put("layout/run_mine_dialog_act_end_0", R.layout.run_mine_dialog_act_end);
            sKeys.put("layout/run_mine_red_envelope_lottery_0", R.layout.run_mine_red_envelope_lottery);
            sKeys.put("layout/withdraw_time_tips_0", R.layout.withdraw_time_tips);
            sKeys.put("layout/opo_0", R.layout.opo);
            sKeys.put("layout/ugl_0", R.layout.ugl);
            sKeys.put("layout/button_fragment_0", R.layout.button_fragment);
        }
    }
}
