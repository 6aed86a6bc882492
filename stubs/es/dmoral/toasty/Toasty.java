// Stand-in for Toasty (es.dmoral:toasty, served only by JitPack): the custom() toast that the app shows.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

public class Toasty {
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
                               int textColor, int duration, boolean withIcon, boolean shouldTint) {
        // Plain system toast here; Toasty shows the icon and colors.
        return Toast.makeText(context, message, duration);
    }
}
