/*
 * Sets up a coin withdrawal screen with a three-column grid of coin items fed by GoldRepository, a
 * balance observer, button listeners and a splash ad slot, all wired in onActivityCreated. Each
 * listener and consumer object receives the fragment itself, so it can reach shared state such as
 * coinList and pendingWithdraw. When a WeChat authorization result reaches wxCallback, a code of
 * 200 with an openId either submits a waiting withdrawal or requests the coins of the first
 * checked item. Any other code shows an error toast and clears the waiting flag.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import app.recycler.decoration.GridSpacingDecoration
import app.ui.common.ToastUtils
import app.config.claim.GoldRepository
import app.withdraw.ui.WithdrawAccountAdapter as CoinAdapter
import app.withdraw.coin.callback.AdShowCallback
import app.withdraw.coin.callback.CoinItemClickListener
import app.withdraw.coin.callback.CoinListConsumer
import app.withdraw.coin.callback.CoinWithdrawCallback
import app.withdraw.coin.callback.GoldCountConsumer
import app.withdraw.coin.callback.WithdrawClickListener
import app.withdraw.coin.callback.WithdrawCoinResultHandler
import app.withdraw.coin.callback.WithdrawResultConsumer
import app.withdraw.coin.callback.WithdrawSubmitListener
import app.withdraw.coin.callback.AdClickListener
import app.withdraw.ui.model.AccountItem
import app.ui.detail.DetailView
import app.base.fragment.BaseFragment
import app.databinding.withdraw.AwBinding
import app.analytics.throttle.EventDispatcher
import app.security.cipher.StringDecryptor
import ad.splash.callback.SplashAdLoader
import wechat.oauth.token.WechatAccessToken
import lib.text.StringDecoder
import common.ext.dp as dp2px

@Route(path = "/withdraw/coin/main")
 class WithDrawCoinFragment  : BaseFragment<AwBinding>() {

     val coinAdapter        = CoinAdapter()
     /**
      * Decides which branch wxCallback takes; both the submit branch and the failure branch reset
      * it, so a later authorization falls back to the item request.
      */
     var  pendingWithdraw   = false

     /**
      * wxCallback uses the first item whose checked flag is set; if none is checked, nothing is
      * requested.
      */
     var  coinList: MutableList<AccountItem> = mutableListOf()

     /**
      * Sends the event with a single map entry: a decoded key mapped to the given value.
      */
     fun trackEvent(event: String, value: String) {
         EventDispatcher.dispatchEvent(
             event,
             mapOf(StringDecoder.decode(byteArrayOf(), 161) to value)
         )
     }


     override fun onActivityCreated(savedInstanceState: Bundle?) {
         super.onActivityCreated(savedInstanceState)
         EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 39))

         binding.content.coinRecycler.adapter = coinAdapter
         binding.content.coinRecycler.layoutManager = GridLayoutManager(requireContext(), 3)
         // Spacing of 13 dp is converted to pixels with the context density, for example 39 px at
         // density 3.
         binding.content.coinRecycler.addItemDecoration(GridSpacingDecoration(requireContext().dp2px(13)))
         coinAdapter.setOnItemClickListener(CoinItemClickListener(this))

         // If loadGoldInfo returns null, no observer is attached. This source is observed with the
         // fragment as owner, while the balance below uses viewLifecycleOwner.
         GoldRepository.loadGoldInfo(requireContext())?.observe(this,CoinListConsumer(this))
         GoldRepository.balanceLive.observe(viewLifecycleOwner,GoldCountConsumer(this))

         binding.content.submitButton.setOnClickListener(WithdrawClickListener(this))
         binding.content.accountButton.setOnClickListener(AdClickListener(this))

         binding.content.coinButton.setOnClickListener(WithdrawSubmitListener(this))

         binding.content.withdrawView.listener = CoinWithdrawCallback(this)
         SplashAdLoader.loadSplash(StringDecryptor.decrypt(byteArrayOf(), 181),binding.content.adContainer,requireActivity(),
             DetailView()
         ,AdShowCallback)
     }


     /**
      * Lazy, so requireContext and requireActivity are only called on first use, after the
      * fragment is attached.
      */
     val wxManager by lazy { WXManager(requireContext(), requireActivity()) }
     val wxCallback = object : WXManager.ResultCallback {
         override fun onResult(
             code: Int,
             data: WechatAccessToken?
         ) {
             // Only code 200 counts as success. A 200 result with null data or a null openId does
             // nothing and leaves pendingWithdraw unchanged.
             if(code == 200){
                 data?.openId?.let {
                     if(pendingWithdraw){
                         // A withdrawal was waiting for the WeChat authorization
                         pendingWithdraw = false
                         GoldRepository.submitWithdraw(
                             requireContext(),
                             it)?.observe(this@WithDrawCoinFragment
                           ,WithdrawCoinResultHandler(this@WithDrawCoinFragment))
                     }else{
                         // The copy is needed because the inner lambdas below shadow it, first
                         // with the predicate's item and then with the coins value.
                         val openid = data.openId!!
                         // Request the coins of the selected item
                         val item = coinList.firstOrNull { it.checked }
                         // If the item has no detail or no coins, no request is made.
                         item?.detail?.coins?.let {
                             GoldRepository.requestGoldLiveData(
                                 requireContext(),
                                 it,openid)?.observe(viewLifecycleOwner,WithdrawResultConsumer(this@WithDrawCoinFragment))
                         }
                     }
                 }
             }else{
                 ToastUtils.showErrorToast(StringDecryptor.decrypt(byteArrayOf(), 77))
                 pendingWithdraw = false
             }
         }
     }

     /**
      * A retry request does nothing on this screen.
      */
     override fun onRetry() {
     }

     override fun onCreateBinding(
         inflater: LayoutInflater,
         container: ViewGroup?
     ): ViewDataBinding {
         return AwBinding.inflate(inflater, container, false)
     }

     /**
      * Only delegates to the base class; no listeners or observers are removed here.
      */
     override fun onDestroyView() {
         super.onDestroyView()
     }
 }
