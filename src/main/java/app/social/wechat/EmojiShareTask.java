/*
 * Runnable that waits 100 ms on its own thread, then posts to the UI thread a step that installs
 * the caller's share callback on the agent and passes a WXEmojiObject for emojiPath, with title,
 * description, scene and thumbnail, to ShareAgent.shareMedia.
 */
package app.social.wechat;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;

public class EmojiShareTask
        implements Runnable {
    public final ShareAgent agent;
    public final ShareAgent.ShareCallback callback;
    public final String description;
    public final String emojiPath;
    public final String title;
    public final Bitmap thumb;
    public final int scene;

    public EmojiShareTask(ShareAgent agent, ShareAgent.ShareCallback listener,
                          String emojiPath, String title, String description, int scene,
                          Bitmap thumb) {
        this.agent = agent;
        this.callback = listener;
        this.emojiPath = emojiPath;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumb = thumb;
    }

    @Override
    public void run() {
        try {
            // If this sleep is interrupted, the exception is only printed and nothing is posted,
            // so no share starts and the callback is not installed.
            Thread.sleep(100L);
            app.sdk.common.base.utils.ThreadUtil
                    .runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The agent keeps a single shareCallback, so this replaces whatever an
                            // earlier share left there; the response handler later reads it from
                            // ShareAgent.getInstance().
                            agent.shareCallback = callback;
                            WXEmojiObject object = new WXEmojiObject();
                            object.emojiPath = emojiPath;
                            ShareAgent.shareMedia(agent, title, description, scene, thumb, object);
                        }
                    });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
