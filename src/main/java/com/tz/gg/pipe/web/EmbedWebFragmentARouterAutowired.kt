/*
 * Router injector for EmbedWebFragment: it copies three string arguments into its fields under
 * decoded keys, and inject(this) runs it.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import app.route.core.api.entry.RouterCenter
import app.text.codec.core.util.TextDecoder
import lib.text.StringDecoder

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = RouterCenter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not an EmbedWebFragment.
        val substitute = `object` as EmbedWebFragment
        // arguments!! throws when the fragment was created without arguments; a missing key gives
        // a null field.
        substitute.title = substitute.arguments!!.getString(TextDecoder.decode(byteArrayOf(), 104))
        substitute.webUrl =
            substitute.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 137))
        substitute.extJs = substitute.arguments!!.getString(TextDecoder.decode(byteArrayOf(), 52))
    }
}
