/*
 * Static helpers that read and write small values in PrefsStore, chosen by integer type codes.
 * saveDeviceInfo stores byte arrays as hex strings under one of four BM_D_ keys, and
 * getDeviceInfoBytes reads the same key back and decodes it, so both must use the same codes 19 to
 * 22. getIntByKey reads two integer counters, and getStringOrEmpty is a map lookup that tolerates
 * null.
 */
package app.constants;

import com.vimedia.core.kinetic.common.param.Utils;

import java.util.HashMap;
import java.util.Map;

import app.navigation.livedata.PrefsStore;

public final class DeviceInfoUtil {

    //保存的设备信息key
    private static final String IMSI_KEY = "BM_D_IMSI";
    /**
     * These keys are shared by getDeviceInfoBytes and saveDeviceInfo; renaming one leaves values
     * already stored under the old name unreachable.
     */
    private static final String IMEI_KEY = "BM_D_IMEI";
    private static final String UUID_KEY = "BM_D_UUID";
    private static final String DEVICE_KEY = "BM_D_DEVICE";

    /**
     * Returns an empty string instead of null when the map is null, lacks the key, or maps the key
     * to null; for example, a map holding sid to null yields an empty string.
     */
    public static String getStringOrEmpty(Map<String, String> map, String key) {
        String value = "";
        if (map != null && map.containsKey(key)) {
            value = map.get(key);
            if(value == null) {
                return "";
            }

        }
        return value;
    }

    /**
     * Type 12 reads BM_V_LSN and type 23 reads BM_V_C_LSN, each defaulting to 0; any other type,
     * or an exception thrown by the store, returns 0.
     */
    public static int getIntByKey(int type) {
        int value = 0;
        try {
            switch (type) {
                case 12:
                    value = PrefsStore.getInt("BM_V_LSN", 0);
                    break;
                case 23:
                    value = PrefsStore.getInt("BM_V_C_LSN", 0);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return value;
    }

    //读取事件和策略信息，结果未使用
    public static void printDeviceInfo(HashMap map) {
        Utils.getValueSafely(map, "type");
        Utils.getValueSafely(map, "sid");
        Utils.getValueSafely(map, "code");
        Utils.getValueSafely(map, "agent");
        Utils.getValueSafely(map, "strategyName");
        Utils.getValueSafely(map, "positionName");

        Utils.getSimpleTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    //获取设备信息
    public static byte[] getDeviceInfoBytes(int type) {
        String value = "";
        switch (type) {
            case 19:
                value = PrefsStore.getString(IMEI_KEY, "");
                break;
            case 20:
                value = PrefsStore.getString(UUID_KEY, "");
                break;
            case 21:
                value = PrefsStore.getString(IMSI_KEY, "");
                break;
            case 22:
                value = PrefsStore.getString(DEVICE_KEY, "");
                break;
            default:
                return "".getBytes();
        }

        return Utils.gbmcHexString2Bytes(value);
    }

    //存储设备信息
    public static void saveDeviceInfo(int type, byte[] value) {
        switch (type) {
            case 19:
                PrefsStore.putString(IMEI_KEY, Utils.gbmcBytes2HexString(value));
                break;
            case 20:
                PrefsStore.putString(UUID_KEY, Utils.gbmcBytes2HexString(value));
                break;
            case 21:
                PrefsStore.putString(IMSI_KEY, Utils.gbmcBytes2HexString(value));
                break;
            case 22:
                PrefsStore.putString(DEVICE_KEY, Utils.gbmcBytes2HexString(value));
                break;
        }
    }

}
