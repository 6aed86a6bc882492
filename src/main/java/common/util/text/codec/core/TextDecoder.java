/*
 * Builds a String from the bytes read as UTF-8; any malformed byte sequence becomes the Unicode
 * replacement character.
 */
package common.util.text.codec.core;

import java.nio.charset.StandardCharsets;

/** Hands back the bytes it is given as text, undecoded. */
public final class TextDecoder {
    public static String decodeText(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
