/*
 * Decodes the bytes as UTF-8, appends them to the caller's builder, and returns all of its text,
 * including anything appended before.
 */
package app.strings.append.codec.impl;

import java.nio.charset.StandardCharsets;

/** Hands back the bytes it is given as text, undecoded. */
public final class AppendingDecoder {
    public static String decode(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).toString();
    }
}
