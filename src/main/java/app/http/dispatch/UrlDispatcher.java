/*
 * Contract for handing an integer method code, URL and body to one handler.
 */
package app.http.dispatch;

public interface UrlDispatcher {

    void dispatch(int method , String url , String body);
}
