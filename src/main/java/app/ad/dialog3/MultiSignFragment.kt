package app.ad.dialog3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import ad.splash.callback.SplashAdLoader
import app.ad.databinding.FragmentMultiSignBinding
import app.ad.dialog2.BaseAdDialogFragment
import app.ui.dialog.signin.adapter.SignInAdapter
import app.ad.sign.model.SignDayItem
import app.analytics.throttle.EventDispatcher
import app.common.dialog.MultiSignDialogPresenter
import lib.base.core.common.util.log.Logger
import app.core.text.StringCipher
import app.reward.daily.DailyRewardViewModel
import support.lifecycle.ModelProvider
import support.text.StringDecoder

class MultiSignFragment(private val sceneKey: String) :
    BaseAdDialogFragment<Int>() {
    private lateinit var binding: FragmentMultiSignBinding
    private val viewModel by lazy { ModelProvider(this).get(DailyRewardViewModel::class.java) }
    val adapter = MultiSignDialogPresenter(this)

    companion object {
        const val DEFAULT_MODE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 16)
        }
    }

    private var enabled = true

    override fun isAdShowing() = enabled

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        EventDispatcher.track(StringCipher.decode(byteArrayOf(), 4))
    }

    override fun clearPending() {
    }

    override fun createObserver(): ReactiveFragmentResultObserver<Int> = BtnInterfaceObserver(this)

    override fun createBinding(inflater: LayoutInflater, containter: ViewGroup?): ViewDataBinding {
        binding = FragmentMultiSignBinding.inflate(inflater, containter, false)
        return binding
    }

    private val adapterLazy by lazy { SignInAdapter() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.track(StringCipher.decode(byteArrayOf(), 213))
        EventDispatcher.track(StringDecoder.decode(byteArrayOf(), 171))
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.rvSignIn.layoutManager = gridLayoutManager
        binding.rvSignIn.adapter = adapterLazy
        val list = ArrayList<SignDayItem>()
        val signDays = viewModel.signDays
        if (signDays != null) {
            val days = signDays.toInt()
            Logger.d("genMultiSignList---------------------------" + viewModel.signDays)
            // One checked cell per signed day, padded with unchecked cells to at least seven;
            // the last cell gets type 2
            for (i in 1..days) {
                list.add(SignDayItem(1, true))
            }
            for (i in list.size..6) {
                list.add(SignDayItem(1, false))
            }
            val last = list[list.size - 1]
            last.type = 2
            list[list.size - 1] = last
        }
        adapterLazy.oO0oo0(list)
        binding.btnMulti.setOnClickListener(DismissClickListener(this))
        binding.btnSingle.setOnClickListener(AdClickListener(this))

        binding.ivClose.setOnClickListener(
            CloseClickListener(
                this
            )
        )

        SplashAdLoader.instance.loadSplash(
            StringDecoder.decode(byteArrayOf(), 202),
            binding.flAd,
            this,
            callback = SignAdCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
