package app.ui.shape.adapter.listener

import android.view.View
import com.drakeet.multitype.MultiTypeAdapter

/**
 * 项目点击监听器接口
 * 用于处理RecyclerView项目点击事件
 */
interface ItemClickListener {
    /**
     * 当项目被点击时调用
     * @param item 适配器的getItem()返回的对象
     * @param view 被点击的视图
     * @param position 点击位置
     */
    fun onItemClick(item: MultiTypeAdapter, view: View, position: Int)
}
