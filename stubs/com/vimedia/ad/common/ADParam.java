// Stand-in for the vimedia ad SDK's com.vimedia.ad.common.ADParam (not served by any registry).
package com.vimedia.ad.common;

public class ADParam {
    private int id;

    public int getId() {
        return id;
    }
}
