/*
 * Base activity that calls the subclass's initStatusBar right after AppCompatActivity.onCreate, so
 * the status bar is set up on every creation.
 */
package app.framework.base.core.activity.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
    }

    abstract fun initStatusBar()
}
