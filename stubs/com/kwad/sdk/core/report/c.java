// Stand-in for the Kuaishou ad SDK's report sender com.kwad.sdk.core.report.c (not served by any registry).
package com.kwad.sdk.core.report;

public final class c {
    public static void a(ReportAction action) {
    }
}
