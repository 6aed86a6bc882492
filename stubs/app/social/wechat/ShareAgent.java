// Stand-in for the vimedia social SDK's ShareAgent (not served by any registry). No sign-in service
// stands behind it: the login data loader never reports a login as done.
package app.social.wechat;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.sdk.social.BaseRequest;

public class ShareAgent {

    public interface LoginCallback {
        void onLoginResult(BaseRequest result);
    }

    public interface ShareCallback {
    }

    public interface ShareTaskRunner {
    }

    private static final ShareAgent INSTANCE = new ShareAgent();

    public IWXAPI api;
    public WeChatLoginRequest loginRequest;
    public UserInfo userInfo;
    public LoginCallback loginCallback;
    public ShareCallback shareCallback;

    public static ShareAgent getInstance() {
        return INSTANCE;
    }

    public void finishLogin(boolean success) {
        loginCallback = null;
        if (!success) {
            loginRequest = null;
        }
    }

    public static void shareMedia(ShareAgent agent, String title, String description, int scene,
                                  Bitmap thumb, WXMediaMessage.IMediaObject object) {
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        if (agent.api != null) {
            agent.api.sendReq(req);
        }
    }

    public class LoginDataLoader extends AsyncTask<Void, Void, Void> {
        private final WeChatLoginRequest request;

        public LoginDataLoader(WeChatLoginRequest request) {
            this.request = request;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            loginRequest = request;
            request.resultCode = 0;
            if (loginCallback != null) {
                loginCallback.onLoginResult(request);
            }
            finishLogin(false);
        }
    }
}
