/*
 * Wraps one mutable int starting at 0, so several holders can share and update it.
 */
package app.ads.model;

public class IntValue {
    public int value = 0;
}
