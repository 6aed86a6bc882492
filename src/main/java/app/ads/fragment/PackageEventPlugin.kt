/*
 * Abstract hooks only; entries are untyped, so createEntry and submit must agree on the concrete
 * type.
 */
package app.ads.fragment

import lib.base.core.common.util.log.Logger

/** Host of a page warm-up: logs, and builds and submits the entries of the pages to reload. */
interface PackageEventPlugin {

    val logger: Logger.DebugLogger

    fun createEntry(key: String): Any

    fun submit(entry: Any)
}
