/*
 * Turns an SDK JSON response into an ApiResultData. The base fields come from ErrorMessages.fill,
 * a list of DrawVideoItem comes from the data array, and paging info comes from extra. Each item
 * is built field by field with org.json opt getters. These return a default instead of throwing,
 * so a missing or mistyped field never aborts parsing.
 */
package app.content.sdk.core.net.callback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads.model.DrawVideoItem;
import app.ads.model.SlotConfig;
import app.ads.model.UserInfo;
import app.content.sdk.core.net.api.ErrorMessages;
import app.content.sdk.core.net.model.ApiResultData;

public final class NewsItemFactory {

    public static ApiResultData parse(boolean video, JSONObject json) {
        ApiResultData data = ErrorMessages.fill(new ApiResultData(), json);
        // A missing or non-array data field leaves items as the empty list it starts with.
        JSONArray list = json.optJSONArray("data");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                // Entries that are not objects come back null and are skipped, so [{...}, 5]
                // yields one item.
                DrawVideoItem item = fromJson(list.optJSONObject(i));
                if (item != null) {
                    data.items.add(item);
                }
            }
        }
        JSONObject extra = json.optJSONObject("extra");
        if (extra != null) {
            // The null fallback keeps reqId null when the field is absent.
            data.extra.reqId = extra.optString("req_id", null);
            // page and pageSize fall back to -1, which matches Extra's own defaults, so -1 means
            // "not provided". total falls back to 0.
            data.extra.page = extra.optInt("page", -1);
            data.extra.pageSize = extra.optInt("page_size", -1);
            data.extra.total = extra.optInt("total", 0);
        }
        return data;
    }

    public static DrawVideoItem fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        DrawVideoItem item = new DrawVideoItem();
        // The raw JSON object is kept next to the parsed fields, so values not copied below stay
        // reachable.
        item.feedOriginal = json;
        // Missing numbers read as 0, missing booleans as false, and strings take optString's
        // default.
        item.groupId = json.optLong("group_id");
        item.cellType = json.optInt("cell_type");
        item.title = json.optString("title");
        item.source = json.optString("source");
        item.tag = json.optString("tag");
        item.category = json.optString("category");
        item.commentCount = json.optInt("comment_count");
        item.upCount = json.optInt("digg_count");
        item.watchCount = json.optInt("video_watch_count");
        item.coverMode = json.optInt("cover_mode");
        item.hasVideo = json.optBoolean("has_video");
        item.videoDuration = json.optInt("video_duration");
        item.like = json.optBoolean("user_digg");
        item.favor = json.optBoolean("user_repin");
        JSONObject user = json.optJSONObject("user_info");
        // user stays unset when user_info is absent or is not an object.
        if (user != null) {
            UserInfo userInfo = new UserInfo();
            userInfo.name = user.optString("name");
            userInfo.avatarUrl = user.optString("avatar_url");
            item.user = userInfo;
        }
        JSONArray images = json.optJSONArray("cover_image_list");
        // coverImages stays unset when cover_image_list is absent. It is an empty list when the
        // array is present but empty.
        if (images != null) {
            List<SlotConfig> coverImages = new ArrayList<>();
            for (int i = 0; i < images.length(); i++) {
                JSONObject image = images.optJSONObject(i);
                // Non-object entries are skipped, so coverImages can be shorter than the JSON
                // array.
                if (image == null) {
                    continue;
                }
                SlotConfig cover = new SlotConfig();
                // Covers reuse SlotConfig: url goes into title, uri into subtitle, width into
                // maxCount and height into slotType. Readers must use the same pairing.
                cover.title = image.optString("url");
                cover.subtitle = image.optString("uri");
                cover.maxCount = image.optInt("width");
                cover.slotType = image.optInt("height");
                coverImages.add(cover);
            }
            item.coverImages = coverImages;
        }
        return item;
    }
}
