/*
 * Keeps one process-wide cached draw video item and warms the video player cache for it. On the
 * first getInstance, the constructor reads an expiry timestamp and a Base64-encoded JSON item from
 * PreferenceCache. It rebuilds the item with NewsItemFactory and preloads it through DPVodManager,
 * using a byte size chosen by getCacheSize. A missing, expired or unreadable entry clears the
 * store and leaves expireTime at 0.
 */
package app.draw.ad.item;

import android.text.TextUtils;
import android.util.Base64;

import com.bytedance.sdk.dp.core.vod.DPVodManager;

import org.json.JSONObject;

import app.content.sdk.core.net.callback.NewsItemFactory;
import sdk.core.module.content.feed.settings.ResultHolder;
import sdk.core.module.content.feed.util.AppContext;
import sdk.core.module.content.feed.util.PreferenceCache;
import app.ads.model.DrawVideoItem;
import sdk.common.base.utils.JsonUtils;

public class VideoPreloader {

    /**
     * Backing store for two keys: time, an absolute expiry in epoch milliseconds, and data, the
     * Base64 text of the item's JSON.
     */
    public PreferenceCache cacheStore;
    public DrawVideoItem videoInfo;
    /**
     * The field is volatile so that the double-checked locking in getInstance publishes a fully
     * constructed instance to other threads.
     */
    public volatile static VideoPreloader INSTANCE;
    /**
     * Epoch-millisecond expiry of videoInfo; 0 means there is no usable cached item.
     */
    public long expireTime = 0;
    public boolean hasData = false;

    public static VideoPreloader getInstance() {
        if (INSTANCE == null) {
            synchronized (VideoPreloader.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoPreloader();
                }
            }
        }
        return INSTANCE;
    }

    // Restores the cached video item while it has not expired and preloads it; otherwise clears the cache.
    public VideoPreloader() {
        cacheStore = PreferenceCache.obtain("", 0);
        try {
            // A missing key yields -1, which fails the > 0 test and sends control to the clearing
            // branch.
            long expired = cacheStore.prefs.getLong("time", -1);
            if (expired > 0 && System.currentTimeMillis() < expired) {
                String data = cacheStore.prefs.getString("data", "");
                // An empty data string with an unexpired time leaves videoInfo null and expireTime
                // 0, and the store is not cleared.
                if (!TextUtils.isEmpty(data)) {
                    JSONObject dataJson = JsonUtils.toJsonObject(new String(Base64.decode(data, Base64.DEFAULT)));
                    if (dataJson != null) {
                        this.videoInfo = NewsItemFactory.fromJson(dataJson);
                        expireTime = expired;
                        DPVodManager.preload(videoInfo, getCacheSize());
                    }
                }
            } else {
                cacheStore.clear();
                expireTime = 0;
            }
        } catch (Throwable ex) {
            cacheStore.clear();
            expireTime = 0;
        }
    }

    // Configured sizes are in KB; a negative value falls back to 500 MB.
    public long getCacheSize() {
        int cacheSize;
        // Cache type 2 and any unlisted type use cacheSizeDefault, while types 5 and 6 share
        // cacheSize5.
        switch (AppContext.getCacheType(AppContext.cacheTypeConfig)) {
            case 1:
                cacheSize = ResultHolder.getInstance().config.cacheSize1;
                break;
            case 3:
                cacheSize = ResultHolder.getInstance().config.cacheSize3;
                break;
            case 4:
                cacheSize = ResultHolder.getInstance().config.cacheSize4;
                break;
            case 5:
            case 6:
                cacheSize = ResultHolder.getInstance().config.cacheSize5;
                break;
            default:
                cacheSize = ResultHolder.getInstance().config.cacheSizeDefault;
                break;

        }
        // A cacheSize of 2048 gives 2,097,152 bytes, and 0 is accepted and gives 0. A value of -1
        // gives 524,288,000 bytes.
        return cacheSize > -1 ? cacheSize * 1024 : 500 * 1024 * 1024;
    }
}
