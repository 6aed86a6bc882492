// Stand-in for the vimedia ad SDK's com.vimedia.core.kinetic.common.param.Utils (not served by any
// registry): keeps the debug switch it is given, reads map values, formats times and converts
// between bytes and hex text.
package com.vimedia.core.kinetic.common.param;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class Utils {
    private static int db;

    public static void setDB(int value) {
        db = value;
    }

    public static String getValueSafely(Map map, String key) {
        if (map == null) {
            return "";
        }
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    public static String getSimpleTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String gbmcBytes2HexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    public static byte[] gbmcHexString2Bytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
