/*
 * Runnable that shows text as a short toast. Toast needs a thread with a Looper, so run it on one,
 * such as through the main-thread Handler.
 */
package ad.nativead.download;

import android.content.Context;
import android.widget.Toast;

public class ShowToastTask implements Runnable {
    private final Context context;
    private final String text;

    public ShowToastTask(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    @Override
    public void run() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
