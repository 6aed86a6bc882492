/*
 * Hosts a routed web page inside a toolbar screen. On activity creation it fills its fields from
 * the router arguments and shows the title in the toolbar. The back arrow is wired to the host
 * activity's goBack. It then builds a second fragment through the router, passing the URL and
 * extra script as string extras, and adds it to the web container. Injection has to run first,
 * because every later step reads the injected fields.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.runtime.appcore.ui.databinding.O06Binding
import app.base.core.ui.view.fragment.AppFragment
import app.base.core.ui.view.fragment.BaseFragment
import app.base.core.ui.view.fragment.PowerCfgState
import com.alibaba.android.arouter.launcher.ARouter
import app.text.codec.core.util.TextDecoder
import lib.text.StringDecoder
import lib.fragment.support.FragmentTransactionCompat

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseFragment<O06Binding>() {
    @JvmField
    @Autowired(name = "title", required = false)
    var title: String? = ""

    @JvmField
    @Autowired(name = "webUrl")
    var webUrl: String? = ""

    @JvmField
    @Autowired(name = "extJs", required = false)
    var extJs: String? = ""

    override fun onPrepare() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ARouter.getInstance()
            .inject(this)
        requireBinding().toolbar.title = title
        // The safe cast gives null when the host activity is not a PowerCfgState, so the tap then
        // does nothing.
        requireBinding().toolbar.setNavigationOnClickListener {
            (activity as? PowerCfgState)?.goBack()
        }

        // navigation() returns an untyped result; the hard cast throws if the route gives anything
        // other than an AppFragment.
        val webView = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 213))
            .withString(TextDecoder.decode(byteArrayOf(), 159), webUrl)
            .withString(TextDecoder.decode(byteArrayOf(), 155), extJs)
            .navigation() as AppFragment
        // Using the child fragment manager ties the embedded page's lifecycle to this fragment.
        val transaction = FragmentTransactionCompat(childFragmentManager)
        // Operation 1 adds the routed page into the container view
        transaction.addOperation(
            requireBinding().webContainer.id,
            webView,
            TextDecoder.decode(byteArrayOf(), 219),
            1
        )
        transaction.commit()
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // attachToParent is false because the fragment manager attaches the returned view itself.
        return O06Binding.inflate(inflater, container, false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
