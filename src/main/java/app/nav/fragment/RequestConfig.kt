/*
 * Carries an activity and an optional tab entry for a fragment or video request.
 */
package app.nav.fragment

import app.ads.config.TabSet
import app.base.ui.BaseActivity

/**
 * @Classname RequestConfig
 */
class RequestConfig(
    val scheduler: BaseActivity,
    val callback: TabSet.TabEntry?,
) {
    val source: TabSet.TabEntry?
        get() = callback

    /**
     * Throws NullPointerException when callback is null; source gives null-tolerant access.
     */
    val config: TabSet.TabEntry
        get() = callback!!
}
