// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.core.response.model.AdTemplate (not served by any registry).
package com.kwad.sdk.core.response.model;

public class AdTemplate {
}
