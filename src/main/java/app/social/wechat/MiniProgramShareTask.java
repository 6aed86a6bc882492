/*
 * Runnable that waits 100 ms, then on the UI thread installs the caller's share callback on the
 * agent and sends a WXMiniProgramObject through ShareAgent.shareMedia. The object is built from
 * linkUrl, userName and path, and the message carries the title, description, scene and thumbnail.
 */
package app.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

public class MiniProgramShareTask
        implements Runnable {
    public final ShareAgent agent;
    public final ShareAgent.ShareCallback callback;
    public final String description;
    public final String linkUrl;
    public final String path;
    public final String title;
    public final Bitmap thumb;
    public final String userName;
    public final int scene;

    public MiniProgramShareTask(ShareAgent agent, ShareAgent.ShareCallback listener,
                                String linkUrl, String userName, String path, String title,
                                String description, int scene, Bitmap thumb) {
        this.agent = agent;
        this.callback = listener;
        this.linkUrl = linkUrl;
        this.userName = userName;
        this.path = path;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumb = thumb;
    }

    @Override
    public void run() {
        try {
            // If the sleep is interrupted, the exception is only printed and the UI-thread step is
            // never posted.
            Thread.sleep(100L);
            app.sdk.common.base.utils.ThreadUtil
                    .runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            agent.shareCallback = callback;
                            WXMiniProgramObject object = new WXMiniProgramObject();
                            // linkUrl goes into webpageUrl, while userName and path are copied
                            // unchanged to the object's fields of the same names.
                            object.webpageUrl = linkUrl;
                            // The type is fixed at 0 and not taken from the caller, so every share
                            // built here uses the same mini-program type.
                            object.miniprogramType = 0;
                            object.userName = userName;
                            object.path = path;
                            ShareAgent.shareMedia(agent, title, description, scene, thumb, object);
                        }
                    });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
