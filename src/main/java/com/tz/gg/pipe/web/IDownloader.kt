/*
 * Router-provided download service keyed by URL, plus a type-and-name task record.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider

interface IDownloader : IProvider {
    fun download(url: String)

    data class DownloadTask(@JvmField val type: Int, @JvmField val name: String)
}
