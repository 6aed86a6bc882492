package app.ads.model;

/**
 * A video card of the content feed.
 */
public class VideoFeedData {
}
