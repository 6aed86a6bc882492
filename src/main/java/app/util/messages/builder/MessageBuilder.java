/*
 * Both static methods append UTF-8 text and then value's string form to the caller's builder,
 * which keeps the change. They return the full content and behave the same.
 */
package app.util.messages.builder;

import java.nio.charset.StandardCharsets;

/** Hands back the bytes it is given as text, undecoded. */
public final class MessageBuilder {
    public static String buildMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        // StringBuilder.append(Object) writes "null" for a null value, so text "n=" with null
        // gives "n=null".
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String composeMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
