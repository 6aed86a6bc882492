/*
 * Shows tabs in a tab layout above a view pager and loads them from a presenter when the fragment
 * resumes. A load maps the presenter's session token through tabsMapper, switches to the main
 * thread and passes the fragment to SubscriptionKeeper, TabListConsumer and LoadErrorHandler; the
 * progress bar is shown first and hidden on failure. Once a load is running or tabs exist,
 * resuming attaches a PageAdapter built from bindingRef or rebinds the current page instead.
 * Detaching clears the pager's adapter.
 */
package app.ads.listeners

import app.ads.listeners.BridgeApi
import app.ads.listeners.NetworkSetup as TabsContract
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ads.config.AdConfig
import app.ui.binding.view.TabPagerBinding
import app.boot.monitor.PrefKeys as LoggerFactoryHolder
import app.core.ui.common.base.fragment.BaseFragment
import app.core.ui.common.base.fragment.toActivityProvider
import app.core.ui.common.base.graphics.drawable.DrawableWrapper
import app.core.ui.common.base.state.listener.TabListener
import app.textscale.view.TextScaler
import java.util.concurrent.atomic.AtomicReference
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import support.text.StringDecoder

class TabsFragment : BaseFragment(), TabListener {

    companion object {
        init {
            // Decodes a string when the class is loaded; the result is not kept.
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (235 xor bytes[0].toInt()).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Source of the tabs; while null, onResume only logs a warning and never loads.
     */
    var presenter: TabsContract.TabsPresenter? = null
    @JvmField var callbacks: BridgeApi.StateCallback? = null
    var tabs: List<TabItem>? = null
    /**
     * Passed unchanged to each PageAdapter this fragment creates.
     */
    var alwaysRefresh: Boolean = false
    /**
     * Tracks the running load; onResume starts another only when this is null or disposed.
     */
    var subscription: Disposable? = null
    var dispatcher: AdConfig = BridgeApi.DISPATCHER
    /**
     * prepareTabBackground hides the content view only when this is false.
     */
    var firstTime: Boolean = true
    /**
     * Holds the tabs for the pager; until it is set, createPagerAdapter returns null.
     */
    val bindingRef = AtomicReference<List<TabItem>>()

    fun setCallbacks(callbacks: BridgeApi.StateCallback) {
        this.callbacks = callbacks
    }

    /**
     * Installs a DrawableWrapper around the tab layout background only once, over a transparent
     * drawable if there was none, then keeps its background alpha at 48 and invalidates only when
     * the value changes.
     */
    override fun prepareTabBackground() {
        if (!firstTime) (getBinding() as TabPagerBinding).contentView.visibility = View.GONE
        val tabLayout = (getBinding() as TabPagerBinding).tabLayout
        val baseDrawable = tabLayout.background
        val backgroundDrawable =
            baseDrawable as? DrawableWrapper ?: DrawableWrapper(baseDrawable ?: ColorDrawable(Color.TRANSPARENT)).apply {
                tabLayout.background = this
            }
        if (backgroundDrawable.backgroundAlpha != 48) {
            backgroundDrawable.backgroundAlpha = 48
            backgroundDrawable.invalidateSelf()
        }
    }

    /**
     * Uses the child fragment manager and this fragment's lifecycle, so the pages live inside this
     * fragment.
     */
    fun createPagerAdapter(): PageAdapter? {
        if (bindingRef.get() == null) {
            return null
        }
        return PageAdapter(
            childFragmentManager,
            lifecycle,
            bindingRef.get(),
            toActivityProvider(),
            dispatcher,
            alwaysRefresh
        )
    }

    /**
     * Only hides the progress bar; both arguments are ignored.
     */
    override fun onLoadFailed(
        originatedFromResult: Boolean,
        throwable: Throwable?
    ) {
        (getBinding() as TabPagerBinding).progressBar.visibility = View.GONE
    }

    override fun showProgress() {
        (getBinding() as TabPagerBinding).progressBar.visibility = View.VISIBLE
    }

    @SuppressLint("CheckResult") override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LoggerFactoryHolder.newSecondaryBuilder().log(StringDecoder.decode(byteArrayOf(), 131) + hashCode())
    }

    /**
     * Returns early when there is no binding; otherwise it detaches the adapter from the pager.
     */
    override fun onDetach() {
        super.onDetach()
        if (bindingInstance == null) return
        (getBinding() as TabPagerBinding).viewPager.adapter = null
    }

    /**
     * With no live subscription and zero tabs, it starts a load and returns, or only warns if
     * there is no presenter. Otherwise it reaches the pager: a missing adapter is created, and it
     * stays null while bindingRef is empty; an existing adapter rebinds the current item.
     */
    override fun onResume() {
        super.onResume()
        val subscription = subscription
        if (subscription == null || subscription.isDisposed) {
            if ((getBinding() as TabPagerBinding).tabLayout.tabCount <= 0) {
                val presenter = presenter
                if (presenter == null) {
                    LoggerFactoryHolder.newSecondaryBuilder().warn(StringDecoder.decode(byteArrayOf(), 164))
                } else {
                    showProgress()
                    // Mapping runs before observeOn, so only the consumers run on the main thread.
                    this.subscription = presenter.getSessionToken()
                        .map(tabsMapper())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(SubscriptionKeeper(this@TabsFragment))
                        .subscribe(
                            TabListConsumer(this@TabsFragment),
                            LoadErrorHandler<Any>(this@TabsFragment),
                            Functions.EMPTY_ACTION
                        )
                }
                return
            }
        }
        (getBinding() as TabPagerBinding).viewPager.let {
            if (it.adapter == null) it.adapter = createPagerAdapter()
            else it.adapter?.notifyItemChanged(it.currentItem)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return TabPagerBinding.inflate(inflater, container, false)
    }

    override fun onEmptyState() {
    }

    /**
     * The TextScaler created here is not kept. Its listener stores the previous scale from
     * onTextScaled, and onScaleChanged stretches the tab layout vertically only above 1: 1.3 gives
     * scaleY 1.3, while 0.9 leaves it unchanged.
     */
    init {
        TextScaler().listener = object : TextScaler.ScaleListener {
            var scaleValue: Float = 1.0f
            override fun onTextScaled(current: TextView, previous: Float) {
                scaleValue = previous
            }

            override fun onScaleChanged() {
                if (scaleValue > 1f) (getBinding() as TabPagerBinding).tabLayout.scaleY = scaleValue
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
