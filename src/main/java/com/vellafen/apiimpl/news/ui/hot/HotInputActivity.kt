/*
 * Hosts one text field that is prefilled from a launch extra, and turns the text the user submits
 * into a web page launch. initView finishes every other activity that ActivityTracker lists,
 * schedules ShowKeyboardTask on handler, lays the window out edge to edge and fills the field.
 * initObserver hands this activity to the save, editor and close listeners. submitInput passes the
 * field text to DpSdkHelper.buildUrl, then either starts WebPageActivity with the result or shows
 * a toast.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.dp.init.DpSdkHelper
import app.news.ui.hot.databinding.HotInputBinding as ActivityHotInputBinding
import app.logging.Logger2
import app.news.hot.input.CloseInputClickListener
import app.news.hot.input.HotInputEditorListener
import app.news.hot.input.SaveWidgetClickListener
import app.news.hot.input.ShowKeyboardTask
import app.news.web.WebPageActivity
import app.ui.navigation.NavigationTag
import app.util.strings.StringCipher
import api.base.ui.DefaultViewModel
import api.base.ui.binding.BaseBindingActivity
import app.lifecycle.ActivityTracker
import com.qq.e.base.IBase
import oooOOooo.oo0OOO00.oOooo000

class HotInputActivity : BaseBindingActivity<ActivityHotInputBinding, DefaultViewModel>(), IBase {

    @JvmField
    val handler = Handler()

    override val layoutId: Int = net.diandroidwgx.tdpctsbanana.R.layout.z5x

    override fun createViewModel(): DefaultViewModel {
        return ViewModelProvider(this).get(DefaultViewModel::class.java)
    }

    override fun initObserver() {
        binding.run {
        
            saveButton.setOnClickListener(SaveWidgetClickListener(this@HotInputActivity))
            inputEditText.setOnEditorActionListener(HotInputEditorListener(this@HotInputActivity))
            closeButton.setOnClickListener(CloseInputClickListener(this@HotInputActivity))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The identity check keeps this instance alive while every other tracked activity is
        // finished, so this screen is left as the only one in the list.
        ActivityTracker.lazyInstance.value.createdActivities.forEach {
            if (it !== this) it.finish()
        }
        // Runs ShowKeyboardTask 500 ms later rather than at once, so it runs after initView has
        // returned.
        handler.postDelayed(ShowKeyboardTask(this), 500L)

        actionBar?.hide()
        supportActionBar?.hide()
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // Lets content draw under the transparent status bar while the system still reports
            // stable insets.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                // From Android 9 on, content may extend into a short-edge display cutout. Older
                // versions lack this field, which is why the SDK check is needed.
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }
        (intent?.getStringExtra(oOooo000.oOOOOoo0(byteArrayOf(), 217)) ?: "").let {
            Logger2.i(
                NavigationTag,
                StringCipher.decode(byteArrayOf(), 52),
                oOooo000.oOOOOoo0(byteArrayOf(), 239) + it
            )
            // A missing intent or extra falls back to an empty string, so the field is always set.
            binding.inputEditText.setText(it)
            // Puts the cursor after the prefilled text, for example at 5 for a five-character
            // string, or at 0 when the text is null.
            binding.inputEditText.setSelection(binding.inputEditText.text?.length ?: 0)
        }

    }

    override fun initData() {}

    /**
     * Returns false only when buildUrl gives null or an empty string. Otherwise it opens
     * WebPageActivity with the raw text, the built URL, 2 and null, and returns true.
     */
    fun submitInput(): Boolean {
        var result = true
        binding.inputEditText.text.toString().apply {
            DpSdkHelper.buildUrl(this).let {
                if (it.isNullOrEmpty()) {
                    Toast.makeText(this@HotInputActivity, oOooo000.oOOOOoo0(byteArrayOf(), 132), Toast.LENGTH_SHORT)
                        .show()
                    result = false
                } else {
                    // Inside apply, this is the input text and it is the built URL.
                    WebPageActivity.Launcher.startActivity(this@HotInputActivity, this, it, 2, null)
                }
            }
        }
        return result
    }

    companion object {
        const val INITIAL_VALUE = 0

        init {
            // Runs once when the class loads, and its result is discarded.
            oOooo000.oOOOOoo0(byteArrayOf(), 222)
        }
    }


}
