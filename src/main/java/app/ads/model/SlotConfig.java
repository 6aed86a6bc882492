package app.ads.model;

/**
 * A cover image of a feed item.
 */
public class SlotConfig {

    public String title;

    public String subtitle;

    public int maxCount;

    public int slotType;
}
