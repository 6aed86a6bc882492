/*
 * Holds a replaceable global factory that builds a fragment from a type flag and a parameter
 * bundle; it stays null until something assigns it.
 */
package app.nav.fragment

import androidx.fragment.app.Fragment
import app.ads.config.AdConfig
import io.reactivex.rxjava3.functions.BiFunction

/**
 * @Classname FragmentFactoryHolder
 */
object FragmentFactoryHolder {

    /**
     * fragment 构建工厂，参数为类型（0 或 1）与构建参数
     * @return fragment
     */
    @JvmField
    var fragmentFactory: BiFunction<Int, FactoryParams, Fragment>? = null

    class FactoryParams(
        val appConfig: AdConfig,
        val fromCache: Boolean,
        val createEveryTime: Boolean
    ) {

        /**
         * Settable after construction; FragmentLoader fills it from its own cacheable flag.
         */
        var cached = false

    }
}
