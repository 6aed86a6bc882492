// Stand-in for the vimedia ad SDK's com.vimedia.core.kinetic.common.param.Utils (not served by any
// registry): keeps the debug switch it is given.
package com.vimedia.core.kinetic.common.param;

public class Utils {
    private static int db;

    public static void setDB(int value) {
        db = value;
    }
}
