/*
 * Reads the screen width from a given context and converts dp to pixels using the density of the
 * shared AppContext.
 */
package dpsdk.host.core.impl.module.utils;

import android.content.Context;

import app.dp.core.impl.base.env.AppContext;

public final class DisplayUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * AppContext.context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
