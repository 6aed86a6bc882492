/*
 * A static Java method that decodes with explicit UTF-8, and malformed input becomes replacement
 * characters.
 */
package app.util.codec.bytes.impl;

import java.nio.charset.StandardCharsets;

/** Hands back the bytes it is given as text, undecoded. */
public final class ByteStringDecoder {
    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
