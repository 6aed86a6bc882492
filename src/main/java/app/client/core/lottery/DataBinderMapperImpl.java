/*
 * Tells the data binding runtime which binding class to create for the two lottery layouts.
 * getDataBinder turns a layout resource id into a local constant, checks the root's layout tag and
 * builds the matching implementation. getLayoutId maps a tag string back to its resource id. The
 * multi-view overload and convertBrIdToString always return null.
 */
package app.client.core.lottery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.core.lottery.databinding.LotteryActivityDjhBindingImpl;
import app.client.core.lottery.databinding.LotteryContentDjhBindingImpl;

import java.util.HashMap;

import net.diandroidwgx.tdpctsbanana.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a layout it does not
     * hold.
     */
    private static final int LAYOUT_LOTTERYACTIVITYDJH = 1;

    private static final int LAYOUT_LOTTERYCONTENTDJH = 2;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_activity_djh, LAYOUT_LOTTERYACTIVITYDJH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottery_content_djh, LAYOUT_LOTTERYCONTENTDJH);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // A value that is not positive means the layout is neither of these two, and null is
        // returned below.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_LOTTERYACTIVITYDJH: {
                    // The tag on the layout root must match exactly. Any other tag fails, and the
                    // received value is put in the message.
                    if ("layout/lottery_activity_djh_0".equals(tag)) {
                        return new LotteryActivityDjhBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lottery_activity_djh is invalid. Received: " + tag);
                }
                case LAYOUT_LOTTERYCONTENTDJH: {
                    if ("layout/lottery_content_djh_0".equals(tag)) {
                        return new LotteryContentDjhBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for lottery_content_djh is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags map to 0, the same as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * A nested holder class, so the tag map is filled only when getLayoutId first needs it.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/lottery_activity_djh_0", R.layout.lottery_activity_djh);
            sKeys.put("layout/lottery_content_djh_0", R.layout.lottery_content_djh);
        }
    }
}
