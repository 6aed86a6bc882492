/*
 * Both methods append the bytes, read as UTF-8, and then the value to the caller's builder, and
 * return all of its contents; a null value appends the text "null".
 */
package core.strings.message.internal.impl;

import java.nio.charset.StandardCharsets;

/** Hands back the bytes it is given as text, undecoded. */
public final class MessageBuilder {
    public static String buildWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String composeWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
