// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.core.report.ReportAction (not served by any registry).
package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.model.AdTemplate;

public class ReportAction {
    public final long actionType;
    public final AdTemplate adTemplate;

    public ReportAction(long actionType, AdTemplate adTemplate) {
        this.actionType = actionType;
        this.adTemplate = adTemplate;
    }
}
