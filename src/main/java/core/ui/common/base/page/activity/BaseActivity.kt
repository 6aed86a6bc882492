/*
 * An activity base whose onCreate saves onPrepare's result in prepared and only then calls
 * initView, so initView can read it.
 */
package core.ui.common.base.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    var prepared: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepared = onPrepare()
        initView()
    }

    /**
     * Returns true unless a subclass overrides it.
     */
    protected open fun onPrepare(): Boolean = true

    protected abstract fun initView()
}
