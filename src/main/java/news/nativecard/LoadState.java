/*
 * Mutable flag shared between a loader and its response callback, marking a native data request as
 * in progress.
 */
package news.nativecard;

public class LoadState {
    public boolean loading = false;
}
