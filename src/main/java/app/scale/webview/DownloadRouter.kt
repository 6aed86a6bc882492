/*
 * Passes RouteOptions to a download target through the shared AppComponentStore and then opens
 * that target with ARouter. Both entry points create the store's single instance if it is missing
 * and put the options under a decoded key before navigating. openService returns the routed object
 * as a BaseFragment2. navigate starts the route through NavigationHelper when a Context is given,
 * and through the global ARouter instance otherwise.
 */
package app.scale.webview

import android.content.Context
import app.core.store.AppComponentStore
import app.lib.ui.base.fragment.ClickHandler.BaseFragment2
import app.base.common.core.util.nav.NavigationHelper
import com.alibaba.android.arouter.launcher.ARouter
import app.text.builder.base.BuilderDecoder
import app.text.codec.bytes.base.ByteDecoder
import com.alibaba.android.arouter.facade.Postcard
import textkit.decoder.StringDecoder

/**
 * 服务路由
 */
object DownloadRouter {
    /**
     * Runs two decodes when the object is first loaded and discards their results.
     */
    init {
        ByteDecoder.decode(byteArrayOf(), 226)
        StringDecoder.decode(byteArrayOf(), 72)
    }

    /**
     * 打开服务
     */
    fun openService(options: RouteOptions): BaseFragment2 {
        // Creates the shared store on first use, so the !! on the next statement does not throw.
        if (AppComponentStore.instance == null) {
            //初始化一次
            AppComponentStore.instance = AppComponentStore(null)
        }
        // The options are stored before the route is built, so they are already in the store when
        // navigation runs.
        AppComponentStore.instance!!.put(
            StringDecoder.decode(byteArrayOf(), 98),
            options
        )
        val downloadService = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 189))
            .navigation()
        // This cast throws if navigation returns null or an object that is not a BaseFragment2.
        return downloadService as BaseFragment2
    }

    fun navigate(context: Context?, options: RouteOptions) {
        if (AppComponentStore.instance == null) {
            //初始化一次
            AppComponentStore.instance = AppComponentStore(null)
        }
        AppComponentStore.instance!!.put(
            StringDecoder.decode(byteArrayOf(), 11),
            options
        )
        // With a Context, the route is built on the helper's router and navigated from the
        // helper's base context; without one, ARouter navigates with no context.
        if (context != null) {
            val helper = NavigationHelper(context)
            val downloadActivity = ByteDecoder.decode(byteArrayOf(), 115)
            val postcard: Postcard = helper.router.build(downloadActivity)
            postcard.navigation(helper.baseContext)
        } else {
            val downloadService = ARouter.getInstance()
                .build(ByteDecoder.decode(byteArrayOf(), 132))
            downloadService.navigation()

        }
    }

    /**
     * 跳转参数
     */
    data class RouteOptions(
        var url: String,
        var mimeType: String = "",
        var fileName: String = "",
        var userAgent: String = "",
        var silent: Boolean = false
    ) {
        /**
         * Appends each field after a decoded label, then passes the builder to
         * BuilderDecoder.decodeAppend, whose result is returned.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(ByteDecoder.decode(byteArrayOf(), 186)).append(url)
                .append(StringDecoder.decode(byteArrayOf(), 19)).append(mimeType)
                .append(ByteDecoder.decode(byteArrayOf(), 53)).append(fileName)
                .append(ByteDecoder.decode(byteArrayOf(), 31)).append(userAgent)
                .append(ByteDecoder.decode(byteArrayOf(), 61))
                .append(silent)
            return BuilderDecoder.decodeAppend(byteArrayOf(-118), 163, builder)
        }
    }
}
