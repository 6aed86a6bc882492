/*
 * Base activity that runs the platform onCreate first, then calls a no-argument onCreate that
 * subclasses implement for their own setup.
 */
package com.framework.core.app.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
    }

    abstract fun onCreate()
}
