/*
 * Response envelope whose payload sits one level deeper, at data.data.
 */
package com.vellafen.apiimpl.news.entity

class HttpResponseWarp<T> {
    var code: Int = 0
    var msg: String? = null
    var data: DataWarp<T>? = null

    class DataWarp<T> {
        var data: T? = null
    }
}
