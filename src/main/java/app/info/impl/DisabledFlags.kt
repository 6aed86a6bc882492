/*
 * Implements FeatureFlags by answering false to every query, whatever flag, mode, score or feature
 * id is passed.
 */
package app.info.impl

import app.core.api.FeatureFlags

class DisabledFlags : FeatureFlags {
    override fun isFlagSet(flag: Int): Boolean {
        return false
    }

    override fun isModeActive(mode: Int): Boolean {
        return false
    }

    override fun isLevelReached(score: Int): Boolean {
        return false
    }

    override fun isFeatureOn(featureId: Int): Boolean {
        return false
    }
}
