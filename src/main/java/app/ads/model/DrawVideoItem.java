/*
 * Plain mutable model of a feed video with counts, cover images, author and the raw JSON it came
 * from.
 */
package app.ads.model;

import org.json.JSONObject;

import java.util.List;

/**
 * A video item of the content feed.
 */
public class DrawVideoItem {

    public int videoDuration;

    /**
     * Boxed and may be null; outputValue returns it as is, so unboxing it to long at the caller
     * throws when it is unset.
     */
    public Long videoSize;

    public long groupId;

    public int cellType;

    public String title;

    public String source;

    public String tag;

    public String category;

    public int commentCount;

    public int upCount;

    public int watchCount;

    public int coverMode;

    public List<SlotConfig> coverImages;

    public boolean hasVideo;

    public boolean like;

    public boolean favor;

    public UserInfo user;

    public JSONObject feedOriginal;

    public int outputCount() {
        return videoDuration;
    }

    public Long outputValue() {
        return videoSize;
    }

    public long duration() {
        return videoDuration;
    }
}
