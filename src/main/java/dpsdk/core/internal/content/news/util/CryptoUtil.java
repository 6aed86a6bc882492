/*
 * Derives a 16-character lowercase hex key from a string by hashing it with MD5 and keeping half
 * of the hex digest.
 */
package dpsdk.core.internal.content.news.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Keys of the content SDK's encrypted payloads.
 */
public final class CryptoUtil {

    /**
     * A 16-character key: the first half of the MD5 hex digest of the input.
     */
    public static String deriveKey(String input) {
        try {
            // A null input throws NullPointerException at getBytes.
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // The mask turns a signed byte into 0 to 255, so -1 gives "ff" and 10 gives "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            // MD5 gives 16 bytes, or 32 hex characters, so the first 16 characters come from the
            // first 8 bytes.
            return builder.substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so this wraps a checked exception that should
            // not occur.
            throw new IllegalStateException(e);
        }
    }
}
