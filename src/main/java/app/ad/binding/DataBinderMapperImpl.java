/*
 * Maps nine layout resource ids and their root-view tags to binding classes for the data binding
 * library. getDataBinder first turns the resource id into a private index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string and only then builds the matching binding. getLayoutId goes the other
 * way, from such a tag back to a resource id, through InnerLayoutIdLookup. The two tables must
 * list the same layouts: one present in only one table is either never bound or never found by its
 * tag.
 */
package app.ad.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * is kept to mean "layout not handled here".
     */
    private static final int LAYOUT_REWARDGOLDDIALOG = 1;

    private static final int LAYOUT_SPINNERDIALOG = 2;

    private static final int LAYOUT_FTM = 3;

    private static final int LAYOUT_ADOVERLAY = 4;

    private static final int LAYOUT_BANNERADPAGE = 5;

    private static final int LAYOUT_IMAGEAD = 6;

    private static final int LAYOUT_NATIVEAD = 7;

    private static final int LAYOUT_FRAGMENTMULTISIGN = 8;

    private static final int LAYOUT_BIG = 9;

    /**
     * The capacity of 9 matches the nine entries put below and only presizes the array; a tenth
     * layout still fits.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_gold_dialog, LAYOUT_REWARDGOLDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_dialog, LAYOUT_SPINNERDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ftm, LAYOUT_FTM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_overlay, LAYOUT_ADOVERLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_ad_page, LAYOUT_BANNERADPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_ad, LAYOUT_IMAGEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad, LAYOUT_NATIVEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_sign, LAYOUT_FRAGMENTMULTISIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.big, LAYOUT_BIG);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id that is not in the table yields 0, for example a layout owned by another
        // mapper, and falls through to the null return below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is the marker string carried by the inflated root; without it the view
            // cannot be matched to a layout, so a known layout with no tag throws instead of
            // returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_REWARDGOLDDIALOG: {
                    // Only the "_0" tag is accepted; any other tag on a known layout ends in
                    // IllegalArgumentException rather than a null result.
                    if ("layout/reward_gold_dialog_0".equals(tag)) {
                        return new app.ui.backdrop.RewardGoldDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for reward_gold_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_SPINNERDIALOG: {
                    if ("layout/spinner_dialog_0".equals(tag)) {
                        return new app.ui.binding.SpinnerDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for spinner_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_FTM: {
                    if ("layout/ftm_0".equals(tag)) {
                        // The layout name and the class name need not match: ftm is bound to
                        // AdDialogBindingImpl, and only this tag check ties the two together.
                        return new app.ad.binding.AdDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ftm is invalid. Received: " + tag);
                }
                case LAYOUT_ADOVERLAY: {
                    if ("layout/ad_overlay_0".equals(tag)) {
                        return new app.ui.binding.view.AdOverlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_overlay is invalid. Received: " + tag);
                }
                case LAYOUT_BANNERADPAGE: {
                    if ("layout/banner_ad_page_0".equals(tag)) {
                        return new app.ui.binding.view.BannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for banner_ad_page is invalid. Received: " + tag);
                }
                case LAYOUT_IMAGEAD: {
                    if ("layout/image_ad_0".equals(tag)) {
                        return new app.ad.feed.databinding.ImageAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for image_ad is invalid. Received: " + tag);
                }
                case LAYOUT_NATIVEAD: {
                    if ("layout/native_ad_0".equals(tag)) {
                        return new app.ad.feed.databinding.NativeAdBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for native_ad is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTMULTISIGN: {
                    if ("layout/fragment_multi_sign_0".equals(tag)) {
                        return new app.ad.databinding.FragmentMultiSignBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_multi_sign is invalid. Received: " + tag);
                }
                case LAYOUT_BIG: {
                    if ("layout/big_0".equals(tag)) {
                        // big is bound to BigBinding itself, not to an ...Impl class, and gets the
                        // same (component, view) arguments.
                        return new app.ui.backdrop.databinding.layouts.BigBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for big is invalid. Received: " + tag);
                }
            }
        }
        // Null here only means this mapper does not know the layout; it is not an error.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null: none of the nine layouts is bound through the form that takes several root
        // views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The boxed lookup result is checked before unboxing, so a missing key gives 0 instead of
        // a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, mapping to "_all"; for any other id SparseArray.get returns
        // null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * As a nested holder class, its table is built by class initialization on the first call to
     * convertBrIdToString, not when the mapper loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        /**
         * Keys are the same tag strings checked in getDataBinder and values are resource ids, so
         * the result of getLayoutId(tag) passed to getDataBinder leads back to the same binding.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

        static {
            sKeys.put("layout/reward_gold_dialog_0", R.layout.reward_gold_dialog);
            sKeys.put("layout/spinner_dialog_0", R.layout.spinner_dialog);
            sKeys.put("layout/ftm_0", R.layout.ftm);
            sKeys.put("layout/ad_overlay_0", R.layout.ad_overlay);
            sKeys.put("layout/banner_ad_page_0", R.layout.banner_ad_page);
            sKeys.put("layout/image_ad_0", R.layout.image_ad);
            sKeys.put("layout/native_ad_0", R.layout.native_ad);
            sKeys.put("layout/fragment_multi_sign_0", R.layout.fragment_multi_sign);
            sKeys.put("layout/big_0", R.layout.big);
        }
    }
}
