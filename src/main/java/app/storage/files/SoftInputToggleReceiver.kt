/*
 * ResultReceiver for InputMethodManager calls that toggles the soft keyboard when the result
 * reports it hidden. Callbacks run on the Handler passed to the constructor.
 */
package app.storage.files

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.view.inputmethod.InputMethodManager
import app.text.cipher.impl.StringCipher
import support.text.StringDecoder

class SoftInputToggleReceiver(handler: Handler) : ResultReceiver(handler) {
    public override fun onReceiveResult(result: Int, params: Bundle?) {
        if (result == InputMethodManager.RESULT_UNCHANGED_HIDDEN || result == InputMethodManager.RESULT_HIDDEN) {
            // The keyboard was reported hidden, so toggle it.
            val mgr = AppContext.getContext().getSystemService(StringDecoder.decode(byteArrayOf(), 146)) ?: throw NullPointerException(StringCipher.decode(byteArrayOf(), 3))
            (mgr as InputMethodManager).toggleSoftInput(0, 0)
        }
    }
}
