/*
 * An activity base whose onCreate runs the platform setup, then initWindow with the saved state,
 * then initData, always in that order.
 */
package core.mvvm.base.view.activity.ClickHandler

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow(savedInstanceState)
        initData()
    }

    /**
     * Does nothing unless overridden, so subclasses override it only when they need window setup
     * before initData.
     */
    open fun initWindow(savedInstanceState: Bundle?) {}

    abstract fun initData()
}
