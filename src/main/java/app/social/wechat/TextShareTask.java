/*
 * Runnable that waits 100 ms, then on the UI thread installs the caller's share callback and
 * shares a WXTextObject through ShareAgent.shareMedia with no thumbnail.
 */
package app.social.wechat;

import com.tencent.mm.opensdk.modelmsg.WXTextObject;

public class TextShareTask
        implements Runnable {
    public final ShareAgent agent;
    public final ShareAgent.ShareCallback callback;
    public final String fallbackText;
    public final String text;
    public final int scene;

    public TextShareTask(ShareAgent agent, ShareAgent.ShareCallback listener,
                         String text, String fallbackText, int scene) {
        this.agent = agent;
        this.callback = listener;
        this.text = text;
        this.fallbackText = fallbackText;
        this.scene = scene;
    }

    @Override
    public void run() {
        try {
            // An interrupted sleep is printed and swallowed, so no share is posted.
            Thread.sleep(100L);
            app.sdk.common.base.utils.ThreadUtil
                    .runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            agent.shareCallback = callback;
                            // text must be non-null because its length is read; an empty text such
                            // as "" falls back to fallbackText.
                            String content = text.length() > 0 ? text : fallbackText;
                            WXTextObject object = new WXTextObject(content);
                            // fallbackText is passed in the title position and text in the
                            // description position, even when the object content came from
                            // fallbackText.
                            ShareAgent.shareMedia(agent, fallbackText, text, scene, null, object);
                        }
                    });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
