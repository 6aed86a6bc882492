/*
 * ARouter-registered tab fragment whose tab name is the string "3".
 */
package app.container.tab

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/redpacket/video/loader")
class VideoTabFragment : TabBaseFragment() {
    override fun getTabName(): String = "3"
}
