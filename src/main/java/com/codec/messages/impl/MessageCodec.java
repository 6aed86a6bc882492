/*
 * Reads a byte array as UTF-8 text and appends it, then a trailing value, to the caller's builder;
 * the int key is never read.
 */
package com.codec.messages.impl;

import java.nio.charset.StandardCharsets;

/** Hands back the bytes it is given as text, undecoded. */
public final class MessageCodec {
    /**
     * The builder is appended to, not reset, so it keeps the text. For example, a builder holding
     * "a", the bytes of "b" and value 1 give "ab1".
     */
    public static String decodeWithTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static String decodeJoinTag(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(new String(bytes, StandardCharsets.UTF_8)).append(value).toString();
    }
}
