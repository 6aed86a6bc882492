/*
 * Swaps pages into a single FrameLayout created in onCreateView, using replace transactions
 * committed with commitAllowingStateLoss. The view model comes from the activity, so the config
 * and sessionStore written in onViewCreated are shared with other fragments of that activity. Each
 * page's callback drives the next step.
 */
package com.tz.gg.zz.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ad.ui.callback.LaunchGateViewModel
import app.base.ui.BaseActivity
import app.cache.module.ModuleRegistry
import app.common.encoding.strings.decoder.ByteStringDecoder
import app.popup.scene.PopupParams
import app.ui.main.MainFragment
import app.ui.model.AdCallback
import net.diandroidwgx.tdpctsbanana.R

/**
 * The page of a popup scene: the scene module that [PopupParams.sceneId] names shows its own page first,
 * then [MainFragment] runs the module's actions; the page closes once they are done.
 */
class PopupScenesFragment : Fragment() {

    companion object {
        /**
         * Argument key under which the caller stores the PopupParams.
         */
        @JvmField
        val ARGUMENT_KEY: String = ByteStringDecoder.decode(byteArrayOf(), 60)
    }

    val viewModel: LaunchGateViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LaunchGateViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.popup_scenes_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = arguments?.getParcelable<PopupParams>(ARGUMENT_KEY)
        val module = params?.let { ModuleRegistry.getInstance().getModule(it.sceneId) }
        // A missing argument, or a sceneId with no registered module, closes the page straight
        // away.
        if (params == null || module == null) {
            close()
            return
        }
        viewModel.config = params
        viewModel.sessionStore = module
        // After recreation the restored child is already in the container, so a new page is shown
        // only when the container is empty.
        if (childFragmentManager.findFragmentById(R.id.popup_scenes_container) == null) {
            show(module.findFragment(object : AdCallback<Fragment, Boolean> {
                override fun invoke(t: Fragment, o: Boolean) {
                    show(MainFragment().apply {
                        pendingCallback = object : AdCallback<Fragment, Boolean> {
                            override fun invoke(t: Fragment, o: Boolean) {
                                close()
                            }
                        }
                    })
                }
            }))
        }
    }

    private fun show(page: Fragment) {
        // Callbacks can fire after the fragment is detached, when its child fragment manager can
        // no longer be used, so those calls are dropped.
        if (!isAdded) {
            return
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.popup_scenes_container, page)
            .commitAllowingStateLoss()
    }

    /**
     * Uses finishPage when the activity is a BaseActivity and finish otherwise; with no activity,
     * nothing happens.
     */
    private fun close() {
        (activity as? BaseActivity)?.finishPage() ?: activity?.finish()
    }
}
