/*
 * Two flags that ErrorMessages copies into api_load parameters as video and ad.
 */
package app.content.sdk.core.net.callback;

public class EventParams {

    public boolean video;
    public boolean ad;
}
