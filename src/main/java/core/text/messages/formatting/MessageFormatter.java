/*
 * Both methods append the bytes, read as UTF-8, and then the value to the caller's builder, which
 * they change, and return the builder's full contents, including anything that was already in it.
 */
package core.text.messages.formatting;

import java.nio.charset.StandardCharsets;

/** Hands back the bytes it is given as text, undecoded. */
public final class MessageFormatter {
    public static String appendDecodedThenObject(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String appendDecodedAndObject(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
