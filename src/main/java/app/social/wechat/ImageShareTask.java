/*
 * Runnable that waits 100 ms, then on the UI thread sets the agent's share callback and sends the
 * thumbnail bitmap as a WXImageObject through ShareAgent.shareMedia.
 */
package app.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;

public class ImageShareTask
        implements Runnable {
    public final ShareAgent agent;
    public final ShareAgent.ShareCallback callback;
    public final String description;
    public final String title;
    public final Bitmap thumb;
    public final int scene;

    public ImageShareTask(ShareAgent agent, ShareAgent.ShareCallback listener,
                          Bitmap thumb, String title, String description, int scene) {
        this.agent = agent;
        this.callback = listener;
        this.thumb = thumb;
        this.title = title;
        this.description = description;
        this.scene = scene;
    }

    @Override
    public void run() {
        try {
            // An interrupted sleep is printed and swallowed, so nothing is posted and no share
            // happens.
            Thread.sleep(100L);
            app.sdk.common.base.utils.ThreadUtil
                    .runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            agent.shareCallback = callback;
                            // The same bitmap is used both as the shared image data and as the
                            // message thumbnail passed to shareMedia.
                            WXImageObject object = new WXImageObject(thumb);
                            ShareAgent.shareMedia(agent, title, description, scene, thumb, object);
                        }
                    });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
