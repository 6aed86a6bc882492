/*
 * News card that, on click, opens a page chosen by the item's cell type. Cell type 0 starts the
 * news detail activity with a NewsDetailParams built from the item, and cell type 49 starts the
 * draw video play activity. Any other cell type, or a null item, makes enterDetail do nothing. The
 * widget params are forwarded so that ad codes, scene and listeners reach the opened page.
 */
package news.nativecard;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;

import java.util.HashMap;

import app.ads.model.DrawVideoItem;
import dpsdk.core.internal.content.news.util.DPLogger;
import dpsdk.core.internal.content.ui.detail.NewsDetailParams;

public class NewsNativeData extends BaseNativeData {

    /**
     * May be null; the draw video branch then passes empty ad codes and a default top padding.
     */
    public final DPWidgetNewsParams params;
    public NewsNativeData(DrawVideoItem newsItem, String category, DPWidgetNewsParams params) {
        super(newsItem, category);
        this.params = params;
    }

    @Override
    public void enterDetail() {
        if (newsItem == null) {
            return;
        }
        int cellType = newsItem.cellType;
        if (cellType == 0) {
            DPWidgetNewsParams params = this.params;
            if (newsItem != null) {
                DPLogger.info("NewsNativeData", "click native news item, start news detail page", null);
                NewsDetailParams dp = new NewsDetailParams();
                dp.isVideo = false;
                // The group id is left at 0; the detail page receives the full item through
                // newsItem instead.
                dp.groupId = 0;
                dp.newsItem = newsItem;
                dp.category = newsItem.category;
                dp.params = params;
                DPNewsDetailActivity.oo0Ooo0o(dp);
            }
        } else if (cellType == 49) {
            DPWidgetNewsParams params = this.params;
            DPLogger.info("NewsNativeData", "click native news draw video item, start draw video page", null);
            if (params == null) {
                // Without params, the ad codes and scene are empty, the listeners and extras are
                // null, and the top padding defaults to 64.
                DPDrawPlayActivity.oO0oo0(newsItem, "", "", "", null, null, 64.0F, null);
            } else {
                HashMap<String, Object> hashMap = new HashMap();
                // The end_type extra records whether the widget is shown outside or inside, as
                // read from mIsOutside.
                hashMap.put("end_type", params.mIsOutside ? "outside" : "inside");
                DPDrawPlayActivity.oO0oo0(newsItem, params.mNewsDrawAdCodeId, params.mNewsDrawNativeAdCodeId, params.mScene, params.mListener, params.mAdListener, params.mReportTopPadding,hashMap);
            }
        }
    }
}
