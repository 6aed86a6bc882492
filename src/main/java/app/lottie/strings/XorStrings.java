/*
 * Three pass-through helpers: one reads the bytes as UTF-8, the four-argument form reads data in
 * the caller's charset, and xorDecode returns the very array it receives.
 */
package app.lottie.strings;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Hands back the bytes it is given as text, undecoded. */
public final class XorStrings {
    public static String decode(byte[] bytes, int key) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static String decode(byte[] bytes, int key, byte[] data, Charset charset) {
        return new String(data, charset);
    }

    public static byte[] xorDecode(byte[] bytes, int key) {
        return bytes;
    }
}
