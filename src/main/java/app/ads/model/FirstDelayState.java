/*
 * Plain holder for a slot type, title, subtitle, maximum count and tag list.
 */
package app.ads.model;

import java.util.List;

public class FirstDelayState {
    public int slotType;

    public String title;

    public String subtitle;

    public int maxCount;

    public List<String> tags;
}
