/*
 * Shared download listener that does not download inside the WebView. It passes the download URL
 * to another activity through an Intent started from the application context, and ignores every
 * argument except the URL.
 */
package app.ui.browser.handlers;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.storage.files.AppContext;

import common.text.StringDecoder;

public final class DownloadStarter implements DownloadListener {
    public static final DownloadStarter instance = new DownloadStarter();

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int loadState = BrowserViewModel.DEFAULT_VALUE;
        try {
            // Any exception from parsing the URL or from startActivity, such as no activity
            // handling the Intent, is caught and only printed, so the download is dropped without
            // notice.
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 116), Uri.parse(str));
            intent.addFlags(268435456);
            intent.addCategory(StringDecoder.decode(new byte[]{}, 250));
            AppContext.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
