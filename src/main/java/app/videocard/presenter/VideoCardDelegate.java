/*
 * Builds an empty placeholder view for video-card items and sizes it to the card. The two static
 * helpers derive width and height from each other: the height is the width times 1.3562753, except
 * for type 3 with a positive height, where that height is converted from dp and the width is
 * derived from it. createData reads the three public fields, so they must be set before it runs.
 */
package app.videocard.presenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import app.ui.holder.ItemTemplate;
import app.ui.holder.ItemViewHolder;
import app.dp.core.impl.base.env.AppContext;
import dpsdk.host.core.impl.module.utils.DisplayUtils;
import app.ads.model.VideoFeedData;

/**
 * 视频卡片空白项的视图代理类。
 * 负责创建占位视图，并计算卡片宽度和高度。
 */
public class VideoCardDelegate extends ItemTemplate {
    public int cardType;                      // 卡片类型
    public RecyclerView recyclerView;         // RecyclerView引用
    public DPWidgetVideoCardParams cardParams; // 视频卡片参数

    /**
     * Width in pixels: the screen width divided by a type ratio, or for type 3 with a positive
     * height, the height divided by 1.3562753. For example, type 2 on a 1080-pixel screen gives
     * 1080 / 2.586207 = 417.6, truncated to 417. Type 3 with height 0 falls back to the default
     * ratio 1.5182186.
     */
    public static int calcWidth(int cardType, int cardHeightPx) {
        float ratio = 1.5182186f;
        if (cardType == 2) {
            ratio = 2.586207f;
        }

        if (cardType == 3 && cardHeightPx > 0) {
            return (int) (calcHeight(cardType, cardHeightPx) / 1.3562753f);
        }
        return (int) (DisplayUtils.getScreenWidth(AppContext.context) / ratio);
    }

    /**
     * This does not recurse endlessly. For type 3 with a positive height it returns before calling
     * calcWidth, and in every other case calcWidth divides the screen width without calling back
     * here. Continuing the type 2 example, 417 * 1.3562753 = 565.6, so the height is 565.
     */
    public static int calcHeight(int cardType, int cardHeightPx) {
        if (cardType == 3 && cardHeightPx > 0) {
            return DisplayUtils.dpToPx(cardHeightPx);
        }
        return (int) (calcWidth(cardType, cardHeightPx) * 1.3562753f);
    }

    @Override
    public Object createData() {
        // Inflating against recyclerView with attachToRoot false lets the view get layout params
        // from the parent without being attached to it. cardParams must be non-null because
        // mCardHeight is read below.
        View view = LayoutInflater.from(AppContext.context).inflate(
                R.layout.ttdp_video_card_empty_item, recyclerView, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Without layout params the view keeps the size from its layout file.
        if (params != null) {
            params.width = calcWidth(cardType, cardParams.mCardHeight);
            params.height = calcHeight(cardType, cardParams.mCardHeight);
            view.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public boolean matches(Object data, int position) {
        // Any VideoFeedData item is claimed here, whatever its position.
        return data instanceof VideoFeedData;
    }

    @Override
    public void bindViewHolder(ItemViewHolder itemHolder, Object obj, int pos) {
    }
}
