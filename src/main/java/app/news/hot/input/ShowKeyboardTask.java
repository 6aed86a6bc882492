/*
 * Runnable that makes the hot-input text field focusable, focuses it and brings up the soft
 * keyboard for it.
 */
package app.news.hot.input;

import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.storage.files.AppContext;
import app.storage.files.SoftInputToggleReceiver;
import app.news.ui.hot.databinding.HotInputBinding;

import support.text.StringDecoder;

public final class ShowKeyboardTask implements Runnable {
    public final HotInputActivity activity;

    @Override
    public final void run() {
        HotInputActivity activity = this.activity;
        View input = ((HotInputBinding) activity.getBinding()).inputEditText;
        InputMethodManager manager = (InputMethodManager) AppContext.INSTANCE.requireApplication()
                .getSystemService(StringDecoder.decode(new byte[]{}, 146));
        // Focusability is set before requestFocus, because requestFocus does nothing on a view
        // that cannot take focus.
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.requestFocus();
        Handler handler = new Handler();
        // The Handler is created on the calling thread, so this must run on a thread with a
        // Looper.
        manager.showSoftInput(input, 0, new SoftInputToggleReceiver(handler));
        // Flags 2 and 1 are SHOW_FORCED and HIDE_IMPLICIT_ONLY, forcing the keyboard up in case
        // showSoftInput did not show it.
        manager.toggleSoftInput(2, 1);
    }

    public ShowKeyboardTask(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
