/*
 * Reverses a key string character by character, so the same call both encodes and restores it.
 */
package dpsdk.core.internal.content.news.util;

public final class AdInfo {

    /**
     * Encodes a key for the end of a payload; applied to an encoded key it gives the key back.
     */
    public static String checksum(String key) {
        if (key == null) {
            return null;
        }
        // Reversing twice gives the input back: "abc12" becomes "21cba", then "abc12" again; a
        // null key gives null.
        return new StringBuilder(key).reverse().toString();
    }
}
