// Stand-in for the vimedia ad SDK's native bridge com.vimedia.core.kinetic.jni.ADNative (not served by
// any registry; its native library does not load on a JVM): the strategy of a position is the position.
package com.vimedia.core.kinetic.jni;

public class ADNative {
    private static int debug;

    public static void setDebug(int value) {
        debug = value;
    }

    public static String getStrategyName(String positionName) {
        return positionName;
    }
}
