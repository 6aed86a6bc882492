/*
 * Formats text with Locale.US, so "%.2f" applied to 1.5 gives 1.50 on any device locale.
 */
package app.net.worker;

import java.util.Locale;

public final class Strings {

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }
}
