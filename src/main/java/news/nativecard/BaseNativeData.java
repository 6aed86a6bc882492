/*
 * Adapts a DrawVideoItem feed entry to the IDPNativeData view the host app reads, pulling counts,
 * title, author, cover images and like/favor flags straight off the wrapped item. Every getter
 * tolerates a null item by returning 0, false, an empty string or null, so callers never need to
 * check the item themselves. getDataExtra packs the original feed JSON, the like/favor flags and
 * the category into an encrypted string that FeedDataDecoder can turn back into an item for the
 * same group id. enterDetail does nothing here; NewsNativeData overrides it to open a page.
 */
package news.nativecard;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.R;

import java.util.ArrayList;
import java.util.List;

import dpsdk.common.utils.json.JsonUtils;
import app.ads.model.DrawVideoItem;
import app.ads.model.SlotConfig;
import app.ads.model.UserInfo;
import dpsdk.core.internal.content.news.util.AdInfo;
import app.dp.core.impl.base.env.AppContext;
import dpsdk.core.internal.content.news.util.CryptoUtil;
import app.log.text.LogMessages;

import org.json.JSONObject;

/**
 * 包含点赞、收藏数据等
 */
public class BaseNativeData implements IDPNativeData {

    /**
     * The wrapped feed entry; it may be null, so every getter tests it first.
     */
    public DrawVideoItem newsItem;
    /**
     * Category written into getDataExtra; the load callbacks pass either a fixed card name or the
     * channel category from the widget params.
     */
    public String category;

    public BaseNativeData(DrawVideoItem newsItem, String category) {
        this.newsItem = newsItem;
        this.category = category;
    }

    @Override
    public int getCellType() {
        if (newsItem == null) {
            return 0;
        }
        return newsItem.cellType;
    }

    @Override
    public long getCommentCount() {
        if (newsItem == null) {
            return 0;
        }
        return newsItem.commentCount;
    }

    /**
     * Returns null rather than an empty list when the item or its cover list is missing, but
     * returns an empty list when every cover entry is null.
     */
    @Override
    public List<Image> getCoverImageList() {
        if (newsItem == null) {
            return null;
        }
        List<SlotConfig> list = null;
        if (newsItem != null) {
            list = newsItem.coverImages;
        }
        if (list == null) {
            return null;
        }
        List<Image> dataList = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Null slots are skipped, so the result can be shorter than the source list; three
            // covers with one null give two images.
            SlotConfig ci = list.get(i);
            if (ci == null) {
                continue;
            }
            // Cover fields map as title to url, subtitle to uri, maxCount to width and slotType to
            // height.
            ImageData imageData = new ImageData();
            imageData.url = ci.title;
            imageData.uri = ci.subtitle;
            imageData.width = ci.maxCount;
            imageData.height = ci.slotType;
            dataList.add(imageData);
        }
        return dataList;
    }

    @Override
    public long getCoverMode() {
        if (newsItem == null) {
            return 0;
        }
        return newsItem.coverMode;
    }

    @Override
    public String getDataExtra() {
        // Without the original feed JSON the item cannot be rebuilt later, so an empty string is
        // returned instead of a payload.
        if (newsItem == null || newsItem.feedOriginal == null)
            return "";
        JSONObject json = new JSONObject();
        JsonUtils.putString(json, "feed_original", newsItem.feedOriginal.toString());
        JsonUtils.putBoolean(json, "is_like", newsItem.like);
        JsonUtils.putBoolean(json, "is_favor", newsItem.favor);
        JsonUtils.putString(json, "category", category);

        // The group id as decimal text seeds the key, so FeedDataDecoder.decode must be given this
        // same group id to check and decrypt the result.
        String str = String.valueOf(newsItem.groupId);

        byte[] encrypt = JsonUtils.encrypt(json.toString(), CryptoUtil.deriveKey(str));
        // Flag 0 is Base64.DEFAULT, the same flag FeedDataDecoder uses to decode the body.
        String base64 = Base64.encodeToString(encrypt, 0);
        // Encrypted payload followed by the encoded key derived from the group id
        return LogMessages.newBuilderWith(base64).append(AdInfo.checksum(CryptoUtil.deriveKey(str))).toString();
    }

    @Override
    public long getGroupId() {
        if (newsItem == null) {
            return 0;
        }
        return newsItem.groupId;
    }

    @Override
    public String getSource() {
        if (newsItem == null) {
            return "";
        }
        return newsItem.source;
    }

    @Override
    public String getTag() {
        if (newsItem == null) {
            return "";
        }
        return newsItem.tag;
    }

    @Override
    public String getTitle() {
        if (newsItem == null) {
            return "";
        }
        // An empty title falls back to a localized placeholder from the SDK resources, so a
        // non-null item never yields an empty title.
        if (TextUtils.isEmpty(newsItem.title)) {
            // Requires AppContext.context to be set before any title is read.
            return AppContext.context.getString(R.string.ttdp_news_draw_video_text);
        }
        return newsItem.title;
    }

    @Override
    public int getUpCount() {
        if (newsItem == null) {
            return 0;
        }
        return newsItem.upCount;
    }

    /**
     * Walks from the item to its user and keeps the empty default if either is null; a present
     * user with a null avatarUrl yields null.
     */
    @Override
    public String getUserAvatarUrl() {
        String url = "";
        if (newsItem != null) {
            UserInfo userInfo = newsItem.user;
            if (userInfo != null) {
                url = userInfo.avatarUrl;
            }
        }
        return url;
    }

    @Override
    public String getUserName() {
        String name = "";
        if (newsItem != null) {
            UserInfo userInfo = newsItem.user;
            if (userInfo != null) {
                name = userInfo.name;
            }
        }
        return name;
    }

    @Override
    public long getVideoDuration() {
        if (newsItem == null) {
            return 0;
        }
        return newsItem.duration();
    }

    @Override
    public int getWatchCount() {
        if (newsItem == null) {
            return 0;
        }
        return newsItem.watchCount;
    }

    @Override
    public boolean isFavor() {
        if (newsItem == null) {
            return false;
        }
        return newsItem.favor;
    }

    @Override
    public boolean isHasVideo() {
        if (newsItem == null) {
            return false;
        }
        return newsItem.hasVideo;
    }

    @Override
    public boolean isLike() {
        if (newsItem == null) {
            return false;
        }
        return newsItem.like;
    }

    /**
     * Base cards ignore clicks; only NewsNativeData opens a page.
     */
    @Override
    public void enterDetail() {

    }
}
