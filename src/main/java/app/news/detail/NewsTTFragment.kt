/*
 * Hosts a news tab that depends on DpSdkHelper being initialized. initListeners observes the init
 * result with a NewsTabLoadCallback tied to this fragment. loadData reads position from the
 * arguments and shows the content view. If init has not yet reported success, loadData launches a
 * coroutine on the view model that turns the active navigation state's extra into a news id
 * through the config repository. It stores that id on the view model and then calls
 * DpSdkHelper.init, whose result reaches the tab through that observer.
 */
package app.news.detail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.storage.files.AppContext
import app.logging.Logger2
import app.ui.navigation.NavigationState
import app.ui.navigation.NavigationTag
import api.base.ui.binding.BindingFragment
import app.core.feature.news.databinding.FragmentNewsTtBinding
import app.dp.init.DpSdkHelper
import app.util.text.codec.impl.PageBinding
import net.diandroidwgx.tdpctsbanana.R
import support.text.StringDecoder

class NewsTTFragment : BindingFragment<FragmentNewsTtBinding, NewsTTViewModel>() {

    companion object {
        init {
            // Decoded when the class is loaded; the results are not kept.
            PageBinding.decode(byteArrayOf(), 19)
            StringDecoder.decode(byteArrayOf(), 192)
            StringDecoder.decode(byteArrayOf(), 13)
        }
    }

    @JvmField
    var position = 0

    override val layoutId = R.layout.dl_

    override fun initView() {

    }


    override fun initListeners() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // recreated view.
        DpSdkHelper.initResultLiveData.observe(viewLifecycleOwner, NewsTabLoadCallback(this))
    }

    override fun loadData() {
        // Keeps the current value when arguments are null or lack the key, so with no arguments
        // position stays 0.
        position = arguments?.getInt(PageBinding.decode(byteArrayOf(), 42), position) ?: position
        arguments?.getString(StringDecoder.decode(byteArrayOf(), 144),"")

        binding.contentView.visibility = View.VISIBLE


        // Start the SDK setup only while it has not reported a successful init.
        if(!(DpSdkHelper.initResultLiveData.value ?: false)){
            viewModel.launch {

                // Null when there is no active state; isNullOrEmpty below treats that like an
                // empty extra.
                val extra = (NavigationState.get.getActiveState()?.extra)
                var newsId: String? = null
                if(extra.isNullOrEmpty()){
                    Logger2.i(NavigationTag,StringDecoder.decode(byteArrayOf(), 175),StringDecoder.decode(byteArrayOf(), 60))
                }else{
                    newsId = viewModel.newsServiceLazy.value.getTTConfig(extra)
                    viewModel.newsId = newsId
                }
                // Runs with a null id as well when no extra is available.
                DpSdkHelper.init(AppContext.getContext(),newsId)
            }
        }
    }


    override fun createViewModel(): NewsTTViewModel {
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        return ViewModelProvider(this).get(NewsTTViewModel::class.java)
    }


}
