/*
 * Loads the cached PageCache. It gets a key from StringCipher, reads that key from the KvStore
 * singleton, and maps the result through a JsonDeserializer built with the same key and the
 * PageCache class.
 */
package app.cache.loader

import util.text.StringDecoder

import io.reactivex.rxjava3.core.Single

import app.cache.model.PageCache

import app.data.model.JsonDeserializer

import app.cache.room.store.KvStore

import app.Presenter.strings.codec.impl.StringCipher

class PageLoader {

    companion object {
        init {
            // Evaluated once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 11)
        }
    }

    fun load(): Single<PageCache> {
        val fid = StringCipher.decrypt(byteArrayOf(), 152)
        // The key is worked out again on every call, and the same value is used for both the store
        // lookup and the deserializer.
        return KvStore.getInstance().load(fid).map(JsonDeserializer(fid, PageCache::class.java))
    }
}
