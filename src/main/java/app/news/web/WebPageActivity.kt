/*
 * Shows a web page full screen in a WebView, using a title, URL and widget type passed as intent
 * extras by the companion's startActivity. initView reads the extras and closes at once on an
 * empty URL. Otherwise it sets up the WebView with PageClient and ProgressClient bound to the
 * BrowserViewModel, starts the load and requests an ad into the web container. initData connects
 * the view model's title, loading, progress and online LiveData to observers, and initObserver
 * styles the status bar and attaches the button listeners. The static onDestroyCallback is stored
 * at launch and called once with true when the activity is destroyed.
 */
package app.news.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import ads.nativead.host.ViewGroupHostFactory
import ad.loader.impl.AdManager
import app.logging.Logger2
import app.ui.navigation.NavigationState
import app.ui.navigation.NavigationTag
import app.ui.model.ResultCallback
import api.base.ui.ApiViewModel
import api.base.ui.binding.BaseBindingActivity
import core.shared.news.ui.binding.WebPageBinding
import app.ui.browser.handlers.BrowserViewModel
import app.ui.browser.handlers.DownloadStarter
import app.ui.browser.handlers.FinishClickListener
import app.ui.browser.handlers.LoadingVisibilityObserver
import app.ui.browser.handlers.NoopConsumer
import app.ui.browser.handlers.OpenInBrowserClickListener
import app.ui.browser.handlers.PageClient
import app.ui.browser.handlers.ProgressBarVisibilityObserver
import app.ui.browser.handlers.ProgressClient
import app.ui.browser.handlers.ProgressObserver
import app.ui.browser.handlers.RetryClickListener
import app.ui.browser.handlers.TitleObserver
import app.ui.browser.handlers.WebSettingsObserver
import app.ui.tutorial.holder.DetailViewHolder
import app.widget.core.provider.AppWidgetHelper
import core.text.codec.runtime.impl.StringCipher
import net.diandroidwgx.tdpctsbanana.R
import oooOOooo.oo0OOO00.oOooo000

/**
 * 全屏网页Activity
 */
class WebPageActivity : BaseBindingActivity<WebPageBinding, BrowserViewModel>() {

    /**
     * Filled from the launch intent in initView and stays empty until then.
     */
    @JvmField
    var title: String = ""
    @JvmField
    var url: String = ""
    /**
     * Stays 0 when the extra is missing; only the value 2 has an effect, clearing the widget label
     * in initView.
     */
    @JvmField
    var widgetType: Int = 0

    override val layoutId: Int = R.layout.jgh

    override fun initView(savedInstanceState: Bundle?) {
        // 获取传递的数据
        title = intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 218)) ?: ""
        // A missing extra falls back to "" through the Elvis operator, so a launch without a URL
        // goes to the early finish below.
        url = intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 249)) ?: ""
        // The WebView is never pointed at a URL and no ad is requested.
        widgetType = intent?.getIntExtra(oOooo000.oOOOOoo0(byteArrayOf(), 242), 0) ?: 0
        
        Logger2.i(NavigationTag, StringCipher.decode(byteArrayOf(), 76),
            StringCipher.decode(byteArrayOf(), 25) + title + StringCipher.decode(byteArrayOf(), 5) + url +
                    oOooo000.oOOOOoo0(byteArrayOf(), 145) + widgetType)
        
        // URL为空时关闭页面
        if (url.isEmpty()) {
            Logger2.e(NavigationTag, oOooo000.oOOOOoo0(byteArrayOf(), 79),
                oOooo000.oOOOOoo0(byteArrayOf(), 179))
            // Returning after finish stops the rest of the setup.
            finish()
            return
        }
        
        binding.titleView.text = title
        // For example, a launch with widgetType 2 clears HotWidgetProvider's label and then
        // refreshes the widgets through AppWidgetHelper.update before the page loads.
        if (widgetType == 2) {
            HotWidgetProvider.setLabel("")
            AppWidgetHelper.update()
        }
        // 设置WebView
        setupWebView()
        
        // 加载URL
        viewModel.loadUrl(binding.webView, url)

        // The ad is placed in webContainer through a ViewGroupHostFactory wrapper, and the result
        // callback is NoopConsumer.instance. The 360 and 0 are passed through unchanged.
        val adManager = AdManager.getInstance()
        adManager.requestAd(StringCipher.decode(byteArrayOf(), 100),
            ViewGroupHostFactory.wrap(binding.webContainer), this, DetailViewHolder(), 360, 0,
            NoopConsumer.instance)
    }

    @Suppress("DEPRECATION")
    private fun setupWebView() {
        binding.webView.apply {
            // 基本设置
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_DEFAULT
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                defaultTextEncodingName = oOooo000.oOOOOoo0(byteArrayOf(), 100)
                domStorageEnabled = true
                blockNetworkImage = false // 允许加载网络图片
            }
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            
            // 设置WebView客户端
            webViewClient = PageClient(viewModel)
            // Both clients get the same view model whose LiveData initData observes.
            webChromeClient = ProgressClient(viewModel)
            // 设置下载监听器
            setDownloadListener(DownloadStarter.instance)
        }
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    /**
     * Public so that helpers given this activity can call it. Each call goes back one step in the
     * WebView history and only finishes when none is left. For example, after following two links,
     * two back presses return to the first page and a third closes the activity.
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    override fun initData() {
        // 观察待处理记录
        NavigationState.get.pendingRecords.observe(this, WebSettingsObserver(this))
        
        // 观察页面标题
        viewModel.pageTitle.observe(this, TitleObserver(this))
        
        // 观察页面加载状态
        viewModel.loading.observe(this, ProgressBarVisibilityObserver(this))
        
        // 观察页面进度
        viewModel.progress.observe(this, ProgressObserver(this))
        
        // 观察网络状态
        viewModel.online.observe(this, LoadingVisibilityObserver(this))
    }

    override fun initObserver() {

        // Draws the layout behind a transparent status bar and, from API 28 on, into the
        // short-edge display cutout.
        this.window.apply {
            statusBarColor = Color.TRANSPARENT
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        // On API 23 and later, this replaces the flags set above, dropping LAYOUT_STABLE and
        // adding LIGHT_STATUS_BAR, which gives dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.let { window ->
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        // The button starts hidden, so its listener below only runs if something makes the button
        // visible again.
        binding.errorLayout.openInBrowserButton.visibility = View.GONE
        
        binding.retryButton.setOnClickListener(RetryClickListener(this))
        binding.closeButton.setOnClickListener(FinishClickListener(this))
        binding.errorLayout.openInBrowserButton.setOnClickListener(
            OpenInBrowserClickListener(this))
    }

    override fun createViewModel(): BrowserViewModel {
        // Scoped to this activity, so the same BrowserViewModel is returned after a configuration
        // change.
        return ViewModelProvider(this).get(BrowserViewModel::class.java)
    }

    override fun onPause() {
        super.onPause()
        // Forwards the lifecycle so the WebView pauses and resumes with the activity.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    override fun onDestroy() {
        // The WebView is taken out of its parent before destroy so that the hierarchy no longer
        // refers to a destroyed view.
        binding.webView.apply {
            val parent = parent
            if (parent is ViewGroup) {
                parent.removeView(this)
            }
            destroy()
        }
        super.onDestroy()
        // Clearing the field after the call makes the callback fire only once, and the static
        // field no longer holds the caller.
        onDestroyCallback?.accept(true)
        onDestroyCallback = null
    }
    
    /**
     * Static state shared by all instances. It holds one callback at a time, so a second launch
     * before the first page closes replaces the first caller's callback.
     */
    companion object Launcher {
        @JvmField
        var onDestroyCallback: ResultCallback<Boolean>? = null

        init {
            oOooo000.oOOOOoo0(byteArrayOf(), 103)
            StringCipher.decode(byteArrayOf(), 79)
            StringCipher.decode(byteArrayOf(), 230)
            StringCipher.decode(byteArrayOf(), 175)
        }

        fun startActivity(context: Context, title: String, url: String,widgetType: Int,onDestroyCallback: ResultCallback<Boolean>?) {
            val intent = Intent(context, WebPageActivity::class.java)

            // 只有当上下文不是Activity时才添加FLAG_ACTIVITY_NEW_TASK
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // Carries the title, URL and widget type as extras for initView to read.
            intent.putExtra(StringCipher.decode(byteArrayOf(), 19), title)
            intent.putExtra(StringCipher.decode(byteArrayOf(), 95), url)
            intent.putExtra(oOooo000.oOOOOoo0(byteArrayOf(), 208), widgetType)
            // this is needed because the parameter has the same name as the field. The field is
            // set before the launch so it is in place when the new activity is destroyed.
            this.onDestroyCallback = onDestroyCallback
            context.startActivity(intent)
        }
    }
}
