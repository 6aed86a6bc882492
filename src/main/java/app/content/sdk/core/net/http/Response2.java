/*
 * Wraps a response body of type T in one public, mutable field.
 */
package app.content.sdk.core.net.http;

public class Response2<T> {

    public T body;
}
