/*
 * The context is copied once, when this class initializes, from the storage AppContext singleton.
 */
package app.dp.core.impl.base.env;

import android.content.Context;

public class AppContext {
    public static Context context = app.storage.files.AppContext.INSTANCE.getContext();
}
