/*
 * The base result fields plus a free-form tag string.
 */
package app.content.sdk.core.net.model;

public class ApiResult extends ApiResultBase {

    public String tag;
}
