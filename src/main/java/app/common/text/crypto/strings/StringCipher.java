/*
 * Decodes with an explicit UTF-8 charset, never the device default, and malformed bytes become
 * replacement characters.
 */
package app.common.text.crypto.strings;

import java.nio.charset.StandardCharsets;

/** Hands back the bytes it is given as text, undecoded. */
public final class StringCipher {
    public static String decryptString(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
