/*
 * Runnable that waits 100 ms, then on the UI thread installs the caller's share callback on the
 * agent and sends a WXWebpageObject for webpageUrl, with title, description, scene and thumbnail,
 * through ShareAgent.shareMedia.
 */
package app.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

public class WebpageShareTask
        implements Runnable {
    public final ShareAgent agent;
    public final ShareAgent.ShareCallback callback;
    public final String description;
    public final String title;
    public final Bitmap thumb;
    public final String webpageUrl;
    public final int scene;

    public WebpageShareTask(ShareAgent agent, ShareAgent.ShareCallback listener,
                            String webpageUrl, String title, String description, int scene, Bitmap thumb) {
        this.agent = agent;
        this.callback = listener;
        this.webpageUrl = webpageUrl;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumb = thumb;
    }

    @Override
    public void run() {
        try {
            // If the sleep is interrupted, the exception is printed and the share step is never
            // posted.
            Thread.sleep(100L);
            app.sdk.common.base.utils.ThreadUtil
                    .runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Setting the callback immediately before shareMedia ensures that the
                            // response handler, which reads shareCallback, reports this share's
                            // result to this listener.
                            agent.shareCallback = callback;
                            WXWebpageObject object = new WXWebpageObject(webpageUrl);
                            ShareAgent.shareMedia(agent, title, description, scene, thumb, object);
                        }
                    });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
