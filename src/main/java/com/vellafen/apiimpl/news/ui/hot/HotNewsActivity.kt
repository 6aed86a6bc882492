/*
 * Shows a DetailFragment that fills android.R.id.content, built from a string extra of the current
 * intent. onNewIntent stores the new intent and reruns initView, so a reused instance commits a
 * fresh fragment for the new extra. The remaining hooks are empty.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import api.base.ui.BaseActivity
import app.logging.Logger2
import app.news.hot.input.DetailFragment
import app.storage.files.FragmentTransactor
import app.ui.navigation.NavigationTag
import app.util.strings.StringCipher
import oooOOooo.oo0OOO00.oOooo000

class HotNewsActivity : BaseActivity() {

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Must come before initView, which reads intent. Without it, the previous extra would be
        // shown again.
        setIntent(intent)
        initView(null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        (intent?.getStringExtra(StringCipher.decode(byteArrayOf(), 127)) ?: "").let {
            // A missing extra becomes an empty string, which is still passed to the fragment.
            Logger2.i(
                NavigationTag,
                oOooo000.oOOOOoo0(byteArrayOf(), 32),
                oOooo000.oOOOOoo0(byteArrayOf(), 186) + it
            )
            val title = StringCipher.decode(byteArrayOf(), 133)
            FragmentTransactor.commitFragment(
                supportFragmentManager,
                DetailFragment().apply {
                    // The arguments carry the fixed title and the extra under two separate keys.
                    arguments = Bundle().apply {
                        putString(StringCipher.decode(byteArrayOf(), 3), title)
                        putString(oOooo000.oOOOOoo0(byteArrayOf(), 250), it)
                    }
                },
                android.R.id.content
            )
        }

    }

    override fun initData() {}

    override fun initObserver() {}

    override fun initBinding() {}

    companion object {
        init {
            // Runs once when the class loads, and its result is discarded.
            StringCipher.decode(byteArrayOf(), 194)
        }
    }

}
