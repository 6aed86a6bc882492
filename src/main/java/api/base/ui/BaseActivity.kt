package api.base.ui

import android.os.Bundle
import com.qq.e.base.IBase
import androidx.appcompat.app.AppCompatActivity as o0OOOoo0

abstract class BaseActivity : o0OOOoo0(), IBase {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
