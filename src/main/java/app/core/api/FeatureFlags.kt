/*
 * Declares four boolean queries, each taking one integer, that AppInfoProvider exposes through
 * featureFlags.
 */
package app.core.api

interface FeatureFlags{

    fun isFlagSet(flag: Int): Boolean
    fun isModeActive(mode: Int): Boolean
    fun isFeatureOn(code: Int): Boolean
    fun isLevelReached(count:Int): Boolean
}
