/*
 * Routed toolbar screen that takes its title from route options kept in the app component store.
 * When those options are absent, it returns early and leaves the toolbar without a title or back
 * handler. Its back arrow finishes the whole host activity.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.scale.webview.DownloadRouter
import app.ui.databinding.BpoBinding as WebToolBarBinding
import app.base.core.ui.view.fragment.BaseFragment
import app.core.store.AppComponentStore
import app.data.common.lookup.ComponentLookup
import app.text.codec.core.util.TextDecoder

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseFragment<WebToolBarBinding>() {
    /**
     * Nothing injects this field; it is set only from the looked-up options.
     */
    @JvmField
    var title: String? = ""
    override fun onPrepare() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null lookup stops setup here; a stored value of another type makes the cast throw.
        val options = ComponentLookup.find(
            AppComponentStore.getInstance(),
            TextDecoder.decode(byteArrayOf(), 136)
        ) as DownloadRouter.RouteOptions? ?: return
        // The toolbar title is the options' mimeType.
        title = options.mimeType
        requireBinding().toolbar.title = title
        requireBinding().toolbar.setNavigationOnClickListener {
            // This closes the host activity instead of stepping back inside it.
            activity?.finish()
        }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {

        return WebToolBarBinding.inflate(inflater, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
