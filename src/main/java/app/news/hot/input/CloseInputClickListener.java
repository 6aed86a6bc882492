/*
 * Closes the hot-news input screen on a click, but only when the activity's submitInput returns
 * true, so a false result leaves the screen open.
 */
package app.news.hot.input;

import android.view.View;

import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

public final class CloseInputClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        if (activity.submitInput()) {
            activity.finish();
        }
    }

    public CloseInputClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
