/*
 * Logs a request under the tag "http:" plus the URL, sending the body to the logger's get for
 * method code 4 and to post otherwise.
 */
package app.http.dispatch;

import lib.base.core.common.util.log.Logger;

public class HttpDispatcher implements UrlDispatcher{

    @Override
    public void dispatch(int method, String url, String body) {
        Logger.DebugLogger logger2 = Logger.create("http:" + url);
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
