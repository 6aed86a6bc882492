/*
 * Works because the class lives in RecyclerView's own package, which makes its package-private
 * exceptionLabel visible here.
 */
package androidx.recyclerview.widget;

/**
 * Reaches RecyclerView's package-private exception label from outside its package.
 */
public final class RecyclerViewAccess {

    public static String exceptionLabel(RecyclerView view) {
        return view.exceptionLabel();
    }
}
