/*
 * Saves the typed keyword as the hot-news widget label on a click, then updates the app widgets
 * and closes the input screen without calling submitInput.
 */
package app.news.hot.input;

import android.view.View;

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider;
import com.vellafen.apiimpl.news.ui.hot.HotInputActivity;

import app.news.ui.hot.databinding.HotInputBinding;
import app.widget.core.provider.AppWidgetHelper;

public final class SaveWidgetClickListener implements View.OnClickListener {
    public final HotInputActivity activity;

    @Override
    public final void onClick(View view) {
        HotInputActivity activity = this.activity;
        String keyword = ((HotInputBinding) activity.getBinding()).inputEditText.getText().toString();
        HotWidgetProvider.Companion.setLabel(keyword);
        // The update runs after setLabel, so the redrawn widgets can read the new label.
        AppWidgetHelper.INSTANCE.update();
        activity.finish();
    }

    public SaveWidgetClickListener(HotInputActivity hotInputActivity) {
        this.activity = hotInputActivity;
    }
}
