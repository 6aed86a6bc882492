// Stand-in for the vimedia SDK's com.vimedia.core.kinetic.api.Constant, which no registry serves:
// the config types and result codes that its config callback reports. The code uses the types by
// their declaration position only; the result codes in the order app/log/config/ConfigCodeMapper.kt maps them.
package com.vimedia.core.kinetic.api;

public class Constant {

    public enum CFGTYPE {
        TYPE_0,
        TYPE_1,
        TYPE_2,
        TYPE_3
    }

    public enum CFGCODE {
        SUCCESS,
        FAIL_TASKING,
        FAIL_EXPIRES,
        FAIL_NET,
        FAIL_CONNECT_ERROR,
        FAIL_CONFIG_ERROR,
        FAIL_APIGET,
        FAIL_DEBUG,
        FAIL_ADFLAG
    }
}
