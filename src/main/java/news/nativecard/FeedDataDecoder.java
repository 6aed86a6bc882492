/*
 * Reverses BaseNativeData.getDataExtra. Given the group id and the packed string, it checks a
 * 16-character tail against a key derived from that id. It then decrypts the Base64 body with the
 * same key and rebuilds a DrawVideoItem from the embedded feed JSON, restoring its like, favor and
 * category values.
 */
package news.nativecard;

import android.text.TextUtils;
import android.util.Base64;

import dpsdk.common.utils.json.JsonUtils;
import app.content.sdk.core.net.callback.NewsItemFactory;
import app.ads.model.DrawVideoItem;
import dpsdk.core.internal.content.news.util.AdInfo;
import dpsdk.core.internal.content.news.util.CryptoUtil;

import org.json.JSONObject;

public class FeedDataDecoder {
    public final DrawVideoItem decode(long groupId, String content) {
        // At least 17 characters are needed: 16 for the tail and at least one for the body.
        if (TextUtils.isEmpty(content) || content.length() <= 16) {
            return null;
        }
        String groupIdStr = String.valueOf(groupId);
        // The last 16 characters encode the key derived from the group id
        String actual = AdInfo.checksum(content.substring(content.length() - 16));
        String expected = CryptoUtil.deriveKey(groupIdStr);
        // Content packed for a different group id fails this check and yields null; an empty
        // checksum result does not cause a rejection.
        if (!TextUtils.isEmpty(actual) && !actual.equals(expected)) {
            return null;
        }

        // For a 40-character string, the first 24 characters are the Base64 body and the last 16
        // are the tail.
        String sub = content.substring(0, content.length() - 16);
        byte[] decode = Base64.decode(sub, 0);
        byte[] bytes = JsonUtils.decrypt(decode, CryptoUtil.deriveKey(groupIdStr));
        JSONObject jsonObject = JsonUtils.parseJson(new String(bytes));
        boolean is_like = JsonUtils.getBoolean(jsonObject, "is_like");
        boolean is_favor = JsonUtils.getBoolean(jsonObject, "is_favor");
        String category = JsonUtils.getString(jsonObject, "category");
        String feedStr = JsonUtils.getString(jsonObject, "feed_original");
        JSONObject feedOriginal = JsonUtils.parseJson(feedStr);
        DrawVideoItem newsItem = NewsItemFactory.fromJson(feedOriginal);
        newsItem.like = is_like;
        newsItem.favor = is_favor;
        // An empty stored category leaves the rebuilt item's own category in place.
        if (!TextUtils.isEmpty(category)) {
            newsItem.category = category;
        }
        return newsItem;
    }
}
