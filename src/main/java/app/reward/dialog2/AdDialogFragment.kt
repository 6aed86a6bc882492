/*
 * Shows a reward dialog whose title and reward amount come from the index argument. The watch
 * button opens an ad through ShowAdClickListener, and the close view dismisses through
 * DismissClickListener. createBinding must run before onActivityCreated, because binding is
 * lateinit and is read there and in onDestroyView. The showed flag starts true and is what
 * isAdShowing reports; it also decides whether dismissal sends a tracking event.
 */
package app.reward.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ads.reward.video.core.controller.AdController
import app.analytics.throttle.EventDispatcher.EventTracker
import app.ui.detail.DetailView
import app.ui.common.DialogHelper
import ad.splash.callback.SplashAdLoader
import app.ad.dialog2.BaseAdDialogFragment
import app.feature.main.ui.reward.databinding.RewardDialog2Binding
import quarovia.viewmodel.StepRewardViewModel
import app.util.text.crypto.impl.StringDecryptor
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver
import oooOOooo.oo0OOO00.oOooo000

class AdDialogFragment() : BaseAdDialogFragment<Int>(){
  /**
   * Keeps the arguments in a Bundle so they survive recreation, which goes through the no-arg
   * constructor.
   */
  constructor(placement: String?, index: Int) : this() {
    arguments = Bundle().apply { putString("placement", placement); putInt("index", index) }
  }

  val placement: String?
    get() = arguments?.getString("placement")
  /**
   * Falls back to 0 when there are no arguments, and getInt also gives 0 for a missing key.
   */
  val index: Int
    get() = arguments?.getInt("index") ?: 0

  /**
   * Scoped to the host activity, so that activity's other fragments share this instance. It is
   * lazy so requireActivity is not called before the fragment is attached.
   */
  private val viewModel by lazy{
    ViewModelProvider(requireActivity()).get(StepRewardViewModel::class.java)
  }
  var adController = AdController(this)
  var showed:Boolean = true
  lateinit var binding: RewardDialog2Binding

  companion object {
    val TAG = StringDecryptor.decrypt(byteArrayOf(), 175)
  }

  override fun onReset() {
  }

  override fun createObserver(): ReactiveFragmentResultObserver<Int> {
    return BtnInterfaceObserver(this)
  }


  override fun isAdShowing():Boolean{
    return showed
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ViewDataBinding {
    binding = RewardDialog2Binding.inflate(inflater, container, false)
    return binding
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    EventTracker.track(oOooo000.oOOOOoo0(byteArrayOf(), 199))
    DialogHelper.disableDismiss(this)
    with(binding) {
      tvTitle.text = StringDecryptor.decrypt(byteArrayOf(), 193) + index + oOooo000.oOOOOoo0(byteArrayOf(), 161)
      // The reward shown is twice the index, so index 3 shows 6.
      tvReward.text = (index * 2).toString()
      btnWatch.setOnClickListener(ShowAdClickListener(this@AdDialogFragment))
      closeView.setOnClickListener(DismissClickListener(this@AdDialogFragment))
      SplashAdLoader.loadSplash(
          oOooo000.oOOOOoo0(byteArrayOf(), 42),
          adContainer, this@AdDialogFragment, DetailView(), AdStatusDismisser)
    }
  }

  override fun onDestroyView() {
    binding.closeView.cancelTimer()
    super.onDestroyView()
  }

  override fun dismissAllowingStateLoss(){
    super.dismissAllowingStateLoss()
    // The event is sent only while showed is true, and this class never sets it to false.
    if(showed){
      EventTracker.track(StringDecryptor.decrypt(byteArrayOf(), 127))
    }
  }
}
