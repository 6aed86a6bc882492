/*
 * Thread that keeps a ShareAgent.ShareTaskRunner and, when run, checks it for null before
 * throwing; the agent argument is not stored.
 */
package app.social.wechat;

import java.util.Objects;

public class ShareStartThread
        extends Thread {
    public final ShareAgent.ShareTaskRunner request;

    public ShareStartThread(ShareAgent.ShareTaskRunner request, ShareAgent agent) {
        this.request = request;
    }

    @Override
    public void run() {
        // Always ends with a NullPointerException.
        Objects.requireNonNull(this.request);
        throw null;
    }
}
