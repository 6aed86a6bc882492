/*
 * Activity base with a page-closing hook that can be overridden and calls finish by default.
 */
package app.base.ui

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    open fun finishPage() {
        finish()
    }
}
