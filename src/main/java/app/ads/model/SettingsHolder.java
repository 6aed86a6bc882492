/*
 * Plain holder of int settings, one double ratio and an extras map wrapper, all public and
 * unchecked.
 */
package app.ads.model;

import java.util.HashMap;
import java.util.Map;

public class SettingsHolder {
    public int priority;

    public int preload;

    public int extras;

    public int autoPlay;

    public int maxRetry;

    public int marginTop;

    public int enabled;

    public int timeoutMs;

    public int pollInterval;

    public ExtraData extras2;

    public int timeout;

    public int sortOrder;

    public double ratio;

    public int retryCount2;

    /**
     * values starts as an empty HashMap, but extras2 itself is null until assigned.
     */
    public static class ExtraData {
        public Map<String, Object> values = new HashMap<>();
    }
}
