package app.content.sdk.core.net.api;

/**
 * The content SDK's error codes as text.
 */
public final class ErrorMessages {

    public static String getErrorMessage(int code) {
        return String.valueOf(code);
    }

    public static String flag() {
        return new String(new byte[]{});
    }
}
