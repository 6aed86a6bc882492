/*
 * Shows a dialog fragment that draws the user's sign-in streak as a four-column grid and hosts an
 * ad. When the activity is created, it builds the day list from the view model's streakDays and
 * hands it to SignInAdapter. It then attaches listeners to both buttons and the close icon, and
 * starts a splash ad load into flAd. The binding made in createBinding is shared with
 * onActivityCreated.
 */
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
import app.purse.model.SelectableItem as SignDayItem
import app.analytics.throttle.EventDispatcher
import app.dialog.presenter.WatchVideoPresenter as MultiSignDialogPresenter
import lib.base.core.common.util.log.Logger
import app.core.text.StringCipher
import app.reward.daily.DailyRewardViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder

class MultiSignFragment() :
    BaseAdDialogFragment<Int>() {
    /**
     * The key is kept in arguments so the framework can restore it when it recreates the fragment
     * through the no-argument constructor.
     */
    constructor(sceneKey: String) : this() {
        arguments = Bundle().apply { putString("sceneKey", sceneKey) }
    }

    /**
     * Gives an empty string when there are no arguments or the key is absent.
     */
    val sceneKey: String
        get() = arguments?.getString("sceneKey") ?: ""
    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMultiSignBinding
    /**
     * Created on first access and scoped to this fragment.
     */
    val viewModel by lazy { ViewModelProvider(this).get(DailyRewardViewModel::class.java) }
    val adapter = MultiSignDialogPresenter(this)

    companion object {
        const val DEFAULT_MODE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 16)
        }
    }

    var enabled = true

    /**
     * Reports the enabled flag, which starts as true.
     */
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
        val signDays = viewModel.streakDays
        // When streakDays is null, the grid receives an empty list.
        if (signDays != null) {
            val days = signDays.toInt()
            Logger.d("genMultiSignList---------------------------" + viewModel.streakDays)
            // One checked cell per signed day, padded with unchecked cells to at least seven;
            // the last cell gets type 2
            for (i in 1..days) {
                list.add(SignDayItem(1, true))
            }
            // With streakDays 3, the first loop adds three checked cells and the range 3..6 adds
            // four unchecked ones, seven in all. With 9, the range 9..6 is empty, so nine checked
            // cells remain. A value of 0 or less gives seven unchecked cells.
            for (i in list.size..6) {
                list.add(SignDayItem(1, false))
            }
            // The padding ensures at least seven entries, so this index is never negative.
            val last = list[list.size - 1]
            last.itemId = 2
            list[list.size - 1] = last
        }
        adapterLazy.setList(list)
        binding.btnMulti.setOnClickListener(DismissClickListener(this))
        binding.btnSingle.setOnClickListener(AdClickListener(this))

        binding.ivClose.setOnClickListener(
            CloseClickListener(
                this
            )
        )

        // The ad is requested after the grid and listeners are set up, and it renders into flAd.
        SplashAdLoader.loadSplash(
            StringDecoder.decode(byteArrayOf(), 202),
            binding.flAd,
            this,
            callback = AdSuccessCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
