/*
 * Router-provided service that returns a PageListener for intercepting a given URL.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import app.scale.webview.PageListener

interface WebViewInterruptServer : IProvider {
    fun interruptFor(url: String): PageListener
}
