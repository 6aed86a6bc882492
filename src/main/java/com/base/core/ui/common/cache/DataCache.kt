/*
 * Process-wide key-value store reached through get(), which returns one lazily created instance;
 * putting null removes the key, since ConcurrentHashMap rejects null values.
 */
package com.base.core.ui.common.cache

import java.util.concurrent.ConcurrentHashMap

class DataCache private constructor() {

    private val values = ConcurrentHashMap<String, Any>()

    fun put(key: String, value: Any?) {
        if (value == null) {
            values.remove(key)
        } else {
            values[key] = value
        }
    }

    fun getData(key: String): Any? = values[key]

    companion object {
        private val instance by lazy { DataCache() }

        @JvmStatic
        fun get(): DataCache = instance
    }
}
