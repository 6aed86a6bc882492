package app.ads.model;

/**
 * A video item of the content feed.
 */
public class DrawVideoItem {

    public int videoDuration;

    public Long videoSize;

    public int outputCount() {
        return videoDuration;
    }

    public Long outputValue() {
        return videoSize;
    }
}
