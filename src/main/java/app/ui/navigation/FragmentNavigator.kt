package app.ui.navigation

import androidx.fragment.app.Fragment
import app.common.bytestring.decryptor.decoder.PageBinding
import app.core.ui.base.Base
import app.ui.model.ResultCallback
import support.text.StringDecoder

/**
 * Navigator that forwards fragment-creation and result requests to the current fragment host.
 */
class FragmentNavigator : Base<FragmentHost>(), FragmentHost {
    override fun requestResult(result: ResultCallback<Boolean>) {
        NavigationTag.i(PageBinding.decode(byteArrayOf(), 164), PageBinding.decode(byteArrayOf(), 188))
        val currentHost = host
        if (currentHost == null) {
            NavigationTag.e(StringDecoder.decode(byteArrayOf(), 17), PageBinding.decode(byteArrayOf(), 170))
            result.accept(false)
            return
        }
        currentHost.requestResult(result)
    }

    override fun createFragment(resultTag: Int, parentId: String): Fragment? {
        NavigationTag.i(PageBinding.decode(byteArrayOf(), 50), PageBinding.decode(byteArrayOf(), 39) + resultTag)
        val currentHost = host
        if (currentHost == null) {
            NavigationTag.e(PageBinding.decode(byteArrayOf(), 83), StringDecoder.decode(byteArrayOf(), 108))
            return null
        }
        return currentHost.createFragment(resultTag, parentId)
    }

    companion object {
        val get: FragmentNavigator by lazy { FragmentNavigator() }

        init {
            StringDecoder.decode(byteArrayOf(), 179)
        }
    }
}
