/*
 * Declares a listener type that reports an action as the view involved plus an integer index.
 */
package app.news.detail2;

import android.view.View;

public interface ActionHost {

    interface ActionListener {
        void onAction(View view, int index);
    }
}
