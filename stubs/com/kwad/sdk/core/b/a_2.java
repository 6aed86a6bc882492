// Stand-in for the Kuaishou ad SDK's logger com.kwad.sdk.core.b.a_2 (not served by any registry).
package com.kwad.sdk.core.b;

import android.util.Log;

public final class a_2 {
    public static void a(String tag, String msg) {
        Log.d(tag, msg);
    }
}
