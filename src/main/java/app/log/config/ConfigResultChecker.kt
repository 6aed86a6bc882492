/*
 * Answers FeatureFlags queries by decoding each integer with ConfigCodeMapper.intToCfgCode and
 * testing which result code it names. Unknown integers are judged as FAIL_CONNECT_ERROR.
 */
package app.log.config

import app.core.api.FeatureFlags
import com.vimedia.core.kinetic.api.Constant.CFGCODE

class ConfigResultChecker : FeatureFlags {

    override fun isFeatureOn(state: Int): Boolean {
        return ConfigCodeMapper.intToCfgCode(state) == CFGCODE.FAIL_TASKING
    }

    override fun isFlagSet(flag: Int): Boolean {
        return ConfigCodeMapper.intToCfgCode(flag) == CFGCODE.SUCCESS
    }

    override fun isModeActive(mode: Int): Boolean {
        return ConfigCodeMapper.intToCfgCode(mode) == CFGCODE.FAIL_EXPIRES
    }

    // matched by the result code's declaration position
    override fun isLevelReached(level: Int): Boolean {
        val ordinal = ConfigCodeMapper.intToCfgCode(level).ordinal
        // Which codes pass depends on CFGCODE's declaration order, not on the mapper's integers,
        // so reordering that enum changes this result.
        return ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 6 || ordinal == 8
    }
}
