package app.cache.scan

import app.model2.RecordEntry
import app.ui.model.MenuItem
import io.reactivex.rxjava3.functions.Consumer

/**
 * Cache scanner interface.
 * Scans cache directories for matching entries against the given configuration.
 */
fun interface CacheScanApi {
    /**
     * Scan cache entries matching the given ruleset.
     * 扫描缓存目录中与给定规则集匹配的条目。
     *
     * @param ruleset Records to scan, grouped by package name
     * @param navId Type tag passed on to every produced item
     * @param resultListener Callback receiving one result per package
     */
    fun scanCaches(ruleset: Map<String, List<RecordEntry>>, navId: Int, resultListener: Consumer<MenuItem>)
}
