/*
 * Handles IME actions from a text field in HotInputActivity. Only the search action is consumed,
 * and the activity finishes once submitInput reports success.
 */
package app.news.hot.input;

import android.view.KeyEvent;
import android.widget.TextView;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util.strings.codec.bytes.PageBinding;

public final class HotInputEditorListener implements TextView.OnEditorActionListener {
    public final HotInputActivity activity;
    
    @Override
    public final boolean onEditorAction(TextView v, int n, KeyEvent keyEvent) {
        HotInputActivity hotInputActivity = this.activity;
        HotInputActivity.Companion companion = HotInputActivity.Companion;
        Intrinsics.checkNotNull((Object)hotInputActivity, PageBinding.decode(new byte[]{}, 47));
        // 3 is the IME search action
        if (n != 3) {
            // Any other action code, such as done or next, is left to the text field's default
            // handling.
            return false;
        }
        // If submitInput returns false, the activity stays open, but the search action is still
        // reported as handled.
        if (hotInputActivity.submitInput()) {
            hotInputActivity.finish();
        }
        return true;
    }

    public HotInputEditorListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
