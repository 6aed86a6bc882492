/*
 * Delegates toFileName to ApkUtils.fileName and returns its result for the given url.
 */
package app.sdk.util.core.file;

import app.lifecycle.dispatch.ApkUtils;

public final class Checks {

    public static String toFileName(String url) {
        return ApkUtils.fileName(url);
    }
}
