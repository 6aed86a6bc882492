package app.content.sdk.core.net.api;

/**
 * Standard texts of the content SDK's error codes.
 */
public final class ErrorMessages {

    public static String getErrorMessage(int code) {
        switch (code) {
            case -2:
                return "data error";
            case -3:
                return "no data";
            default:
                return "error " + code;
        }
    }

    public static String flag() {
        return new String(new byte[]{});
    }
}
