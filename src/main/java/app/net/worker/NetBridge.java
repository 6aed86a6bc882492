/*
 * Abstract bridge for socket creation, event sending and dynamic model loading, reached through
 * the static mutable instance field.
 */
package app.net.worker;

import java.net.Socket;

import app.net.connection.AdRequest;
import app.net.connection.RequestOptions;
import app.net.http.ErrorInfo;
import app.net.http.FormBody;
import app.net.http.RequestHeader;
import app.net.http.Session;

public abstract class NetBridge {
    /**
     * Starts null; an implementation must be assigned here before any caller uses it.
     */
    public static NetBridge instance;

    public abstract Socket createSocket(RequestHeader requestHeader, Session session, AdRequest adRequest);

    public abstract void sendEvent(FormBody.Callback callback, String name, String value);

    public abstract RequestOptions loadDynamicModel(RequestHeader requestHeader, Session session, AdRequest adRequest, ErrorInfo errorInfo);
}
