/*
 * Defers a subclass's loadData until the view exists, the fragment is resumed and it is not
 * hidden, then runs it once for each created view. onCreateView inflates the binding from
 * getLayoutId and re-arms needsLoad. onResume and onHiddenChanged(false) retry through tryLoad,
 * while onPause and onDestroyView clear their flags so that later retries wait.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.framework.ui.BaseFragment
import androidx.databinding.DataBindingUtil

/**
 * 懒加载Fragment基类
 *
 * 特性：
 * 1. 实现Fragment懒加载:只有Fragment可见且onResume后才会加载数据
 * 2. 支持ViewPager和FragmentManager模式下的生命周期同步
 * 3. 重写需要实现loadData()
 */
abstract class LazyBindingFragment<T : ViewDataBinding> : BaseFragment<T>() {  // 继承自BaseFragment<T>
    
    /**
     * 标识View是否已创建
     */
    var viewCreated = false
    
    /**
     * 标识当前是否Resume
     */
    var resumed = false
    
    /**
     * 标识是否需要加载数据
     */
    var needsLoad = true
    
    /**
     * 创建View时将标识位设为true
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Re-arming here means a recreated view, such as one restored after the back stack, loads
        // its data again.
        needsLoad = true
        // createBinding below returns this field, so it only yields a valid binding after this
        // assignment.
        binding = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        viewCreated = true
        // 尝试触发加载
        tryLoad()
        return binding.root
    }
    
    /**
     * View销毁时重置"已创建"标识
     *
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
    }
    
    /**
     * 切换onHiddenChanged触发懒加载
     *
     */
    override fun onHiddenChanged(isHide: Boolean) {
        super.onHiddenChanged(isHide)
        if (!isHide) {
            tryLoad()
        }
    }
    
    /**
     * View onPause时重置"是否可见"标识
     *
     */
    override fun onPause() {
        super.onPause()
        resumed = false
    }
    
    /**
     * View onResume时将"是否可见"标识置为true，尝试触发加载
     */
    override fun onResume() {
        super.onResume()
        resumed = true
        // On first show this is usually the call that loads, since resumed is still false when
        // onCreateView runs.
        tryLoad()
    }

    /**
     * 覆写createBinding，直接返回onCreateView中已通过inflater加载的binding
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @return T
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T = binding

    /**
     * 尝试触发数据加载方法
     * 只有当view已创建：viewCreated、当前显示：resumed、Fragment可见：!isHidden、需要加载：needsLoad四个条件全部满足时才会触发加载
     */
    fun tryLoad() {
        if (needsLoad && viewCreated && resumed && !isHidden) {
            // Clearing the flag before loadData stops a later resume or unhide from loading again
            // until onCreateView re-arms it.
            needsLoad = false
            loadData()
        }
    }

    /**
     * 需实现加载数据方法
     */
    abstract fun loadData()
    /**
     * 需实现返回布局id方法
     */
    abstract fun getLayoutId(): Int
}
