/*
 * Rx mapping function that casts each value to FragmentProvider and returns its fragment; other
 * types throw ClassCastException.
 */
package app.nav.fragment

import app.core.model.page.FragmentProvider
import io.reactivex.rxjava3.functions.Function

object ResultValueMapper : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val provider = t as FragmentProvider
        return provider.getFragment()
    }
}
