package app.cache.key

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PageKey(
    @JvmField var pageId: Long,
    @JvmField var index: Int
) {
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var cachedValue: Int? = null
}
