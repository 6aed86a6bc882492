/*
 * Helpers that read and write org.json objects without throwing JSONException, plus AES encryption
 * keyed by a string. The getters turn a missing object or key into null, 0 or false, and parseJson
 * turns bad text into null. crypt is shared by encrypt and decrypt, and any failure there gives an
 * empty array.
 */
package dpsdk.common.utils.json;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class JsonUtils {

    public static void putString(JSONObject json, String key, String value) {
        // A null key makes put throw JSONException, which is swallowed, but a null json still
        // throws NullPointerException because only JSONException is caught.
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static void putBoolean(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public static String getString(JSONObject json, String key) {
        if (json == null) {
            return null;
        }
        // A missing key gives null, because null is the fallback passed to optString.
        return json.optString(key, null);
    }

    public static int getInt(JSONObject json, String key) {
        if (json == null) {
            return 0;
        }
        // A missing key, or a value that cannot be read as a number, gives 0.
        return json.optInt(key, 0);
    }

    public static boolean getBoolean(JSONObject json, String key) {
        if (json == null) {
            return false;
        }
        return json.optBoolean(key, false);
    }

    public static JSONObject parseJson(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            // Empty or malformed text gives null, so callers must check for null.
            return null;
        }
    }

    public static JSONObject toJsonObject(String text) throws JSONException {
        // Unlike parseJson, this passes JSONException on to the caller.
        return new JSONObject(text);
    }

    public static byte[] encrypt(String text, String key) {
        // A null text throws NullPointerException before crypt is reached.
        return crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key);
    }

    public static byte[] decrypt(byte[] data, String key) {
        return crypt(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] crypt(int mode, byte[] data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key's UTF-8 bytes must be 16, 24 or 32 long; a 16-character ASCII key gives 16
            // bytes, which is AES-128.
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return cipher.doFinal(data);
        } catch (Exception e) {
            // A bad key length, bad padding or a null key or data all end here with an empty array
            // instead of an exception.
            return new byte[0];
        }
    }
}
