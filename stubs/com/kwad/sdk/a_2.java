// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.a_2 (not served by any registry).
package com.kwad.sdk;

public final class a_2 {
    public static String a() {
        return "";
    }
}
