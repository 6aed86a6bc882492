/*
 * Gates an integer on the enabled flag of AppProxy.
 */
package app.scan

import app.analytics.throttle.AppProxy

/** 启用时返回 v，否则返回 1301。 */
fun guardValue(v: Int): Int {
    return if (AppProxy.isEnabled) v else 1301
}
