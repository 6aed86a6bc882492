/*
 * Holds a public array of three fixed integer resource ids.
 */
package app.constants;

public final class ResourceIds {
    public static final int[] layoutIds = new int[]{
            2130968881,
            2130968882,
            2130968883
    };
}
