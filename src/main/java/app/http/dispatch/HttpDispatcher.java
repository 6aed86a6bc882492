package app.http.dispatch;

import app.http.ResponseHolder;

public class HttpDispatcher implements UrlDispatcher{

    @Override
    public void dispatch(int method, String url, String body) {
        ResponseHolder.Logger2.DebugLogger logger2 = ResponseHolder.Logger2.create("http:" + url);
        // Code 4 calls get. Every other value, unknown ones included, falls through to post.
        switch (method) {
            default:
                logger2.post(body);
                break;
            case 4:
                logger2.get(body);
                break;

        }
    }
}
