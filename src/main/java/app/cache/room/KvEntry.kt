/*
 * Stored key-value row whose named properties alias the raw columns: json is text1, count is int1,
 * timestamp is int2 and lastUpdated is updateAt.
 */
package app.cache.room

class KvEntry(
    @JvmField var key: String?,
    @JvmField var text1: String?,
    @JvmField var int1: Int,
    @JvmField var int2: Long,
    @JvmField var createdAt: Long,
    @JvmField var updateAt: Long
) {
    constructor(key: String?) : this(key, null, 0, 0L, 0L, 0L)

    val json: String?
        get() = text1

    val timestamp: Long
        get() = int2

    val count: Int
        get() = int1

    val lastUpdated: Long
        get() = updateAt
}
