/*
 * Both methods append the bytes, read as UTF-8, and then the value to the caller's builder, and
 * return all of its contents, e.g. an empty builder, bytes for "id=" and value 7 give "id=7".
 */
package core.strings.format.tags;

import java.nio.charset.StandardCharsets;

/** Hands back the bytes it is given as text, undecoded. */
public final class TagMessages {
    public static String messageWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String composeWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
