/*
 * ARouter-registered tab fragment whose tab name is the string "4".
 */
package app.container.tab

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/redpacket/news/loader")
class NewsTabFragment : TabBaseFragment() {
    override fun getTabName(): String = "4"
}
