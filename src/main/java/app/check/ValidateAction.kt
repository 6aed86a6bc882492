package app.check

import app.cache.room.KvEntry

object ValidateAction : (KvEntry) -> Unit {
    // Intentionally does nothing with the entry.
    override operator fun invoke(entry: KvEntry) {
    }
}
