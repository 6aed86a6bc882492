/*
 * Both methods append the bytes, read as UTF-8, and then the value to the caller's builder and
 * return all of its contents, e.g. bytes for "k:" and value 3 give "k:3".
 */
package core.util.message.decode.bytes;

import java.nio.charset.StandardCharsets;

/** Hands back the bytes it is given as text, undecoded. */
public final class MessageDecoder {
    public static String decodeWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String decodeWithValue(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
