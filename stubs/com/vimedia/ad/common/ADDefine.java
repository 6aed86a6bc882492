// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADDefine (not served by any registry).
package com.vimedia.ad.common;

public class ADDefine {
    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
