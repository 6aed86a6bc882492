/*
 * A base activity that fixes the setup order in onCreate: binding, then views with the saved
 * state, then observers, then data. Subclasses implement each step.
 */
package api.base.ui

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity(), IBase {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding comes first so that the later steps can reach the inflated views.
        initBinding()
        initView(savedInstanceState)
        initObserver()
        initData()
    }

    /**
     * 初始化dataBinding
     */
    abstract fun initBinding()

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initObserver()

    abstract fun initData()
}
