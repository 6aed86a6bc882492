/*
 * Shared result fields. isSuccess is true only when code is 0, so a parsed ret of 0 means success.
 */
package app.content.sdk.core.net.model;

public class ApiResultBase {

    public int code;
    public String message;
    public String reqId;

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
