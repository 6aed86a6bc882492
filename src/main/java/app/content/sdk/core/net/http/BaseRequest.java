/*
 * Empty request type that BaseCallback methods take as a parameter.
 */
package app.content.sdk.core.net.http;

public class BaseRequest {
}
