/*
 * Base activity that calls setupLayout right after the platform onCreate, so subclasses build
 * their layout there.
 */
package com.framework.core.base.common.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupLayout()
    }

    abstract fun setupLayout()
}
