/*
 * Handles taps on a trending-word entry of a draw video card. It passes the item's search key and
 * words, plus scene and category values, to DPSearchActivity.oo0OO000, then logs a
 * trending_words_click event carrying the same values. Every input is read from the
 * DrawVideoHolder at click time rather than copied at construction.
 */
package app.draw.ad.item;

import android.view.View;

import com.bytedance.sdk.dp.act.DPSearchActivity;

import app.ads.model.DrawVideoItem;
import sdk.core.module.content.feed.event.ClickEventBuilder;
import sdk.common.base.utils.JsonUtils;

public class TrendingWordClickListener implements View.OnClickListener {
    /**
     * The holder's itemData is dereferenced directly in onClick, so it must be set before any
     * click arrives.
     */
    public final DrawVideoHolder clickParams;

    public TrendingWordClickListener(DrawVideoHolder holder) {
        this.clickParams = holder;
    }

    @Override
    public void onClick(View v) {
        DrawVideoHolder holder = this.clickParams;
        DrawVideoItem item = holder.itemData;
        // Enter-from, category name, scene type and component type are all derived by JsonUtils
        // from the holder's sceneType and itemIndex. The event below derives them the same way, so
        // the search launch and the log agree; the group type is fixed to short_video.
        DPSearchActivity.oo0OO000(item.searchKey, holder.eventTag, JsonUtils.getEnterFrom(item, holder.sceneType, holder.itemIndex), item.groupId, item.wordsContent, "short_video", holder.sceneName, JsonUtils.getCategoryName(holder.sceneType, holder.itemIndex), JsonUtils.getSceneType(this.clickParams.sceneType), JsonUtils.getComponentType(this.clickParams.sceneType), this.clickParams.extraParams);

        // The event fields mirror the arguments of the search launch above, and send is called
        // only after every put.
        ClickEventBuilder eventBuilder = new ClickEventBuilder(this.clickParams.eventTag, "trending_words_click", this.clickParams.sceneName, this.clickParams.extraParams);
        eventBuilder.put("group_id", this.clickParams.itemData.groupId);
        eventBuilder.put("category_server", this.clickParams.itemData.categoryServer);
        eventBuilder.put("category_name", JsonUtils.getCategoryName(this.clickParams.sceneType, this.clickParams.itemIndex));
        DrawVideoHolder holder2 = this.clickParams;
        eventBuilder.put("enter_from", JsonUtils.getEnterFrom(holder2.itemData, holder2.sceneType, holder2.itemIndex));
        eventBuilder.put("words_content", this.clickParams.itemData.wordsContent);
        eventBuilder.put("group_type", "short_video");
        eventBuilder.put("scene_type", JsonUtils.getSceneType(this.clickParams.sceneType));
        eventBuilder.put("component_type", JsonUtils.getComponentType(this.clickParams.sceneType));
        eventBuilder.send();
    }
}
