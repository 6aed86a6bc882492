package app.sdk.init

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

/** Runs [block] on clicks of [view], ignoring further clicks for 500 ms after each one. */
fun throttleClicks(view: View, block: (View) -> Unit) {
    view.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { block(view) }
}

@JvmName("throttleViewClicks")
fun View.throttleClicks(block: (View) -> Unit) = throttleClicks(this, block)
