/*
 * Base for a tab that names itself through a tag, index and type, and gives its fragment either
 * directly or through an Observable. The default init() sends one event through EventDispatcher
 * that carries the tab's tag, then clears the map.
 */
package app.ui.tab

import androidx.fragment.app.Fragment
import app.text.codec.core.strings.StringDecoder
import app.analytics.throttle.EventDispatcher
import io.reactivex.rxjava3.core.Observable
import support.collection.ObjectMap

abstract class FragmentTab() {
    /**
     * 标签的名称
     */
    var name: String = ""


    abstract fun getTag() : String

    abstract fun getIndex(): Int

    /**
     * 标签的类型
     */
    abstract fun getType(): Int

    var fragment: Fragment? = null


    abstract fun getFragmentHolder(): Observable<Fragment>?


    abstract fun createFragment(): Fragment?

    open fun init() {
        val item = getTag()
        val extra = ObjectMap<String,String>()
        extra.put(StringDecoder.decode(byteArrayOf(), 108), item)
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 33), extra)
        extra.clear()
    }

}
