/*
 * Dialog whose whole content is one ImageView, made in the constructor and public so callers can
 * set its image.
 */
package app.ads.minivideo.list;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

public class MiniVideoDialog extends Dialog {
    public ImageView iconView;

    public MiniVideoDialog(Context context) {
        super(context);
        iconView = new ImageView(context);
        setContentView(iconView);
    }
}
