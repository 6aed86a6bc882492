package app.content.sdk.core.net.http;

public class Response2<T> {

    public T body;

    public Response2(T body) {
        this.body = body;
    }
}
