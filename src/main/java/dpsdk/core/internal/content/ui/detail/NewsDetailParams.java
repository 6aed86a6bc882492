/*
 * Mutable holder for the values a news detail screen opens with; every field keeps its Java
 * default until a caller sets it.
 */
package dpsdk.core.internal.content.ui.detail;

import com.bytedance.sdk.dp.DPWidgetNewsParams;

import app.ads.model.DrawVideoItem;

public class NewsDetailParams {
    public boolean isVideo;
    public long groupId;
    public DrawVideoItem newsItem;
    public String category;
    public DPWidgetNewsParams params;
}
