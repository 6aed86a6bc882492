// Stand-in for the runtime environment check that the vimedia SDK start-up runs when the
// Application attaches (app/startup5/AppStartupCallback.kt); no registry serves it, and this
// stand-in checks nothing.
package core.env.check.runtime.startup;

import android.app.Application;
import android.content.Context;

public final class Checks {

    private Checks() {
    }

    public static void start(Application application, Context context) {
    }
}
