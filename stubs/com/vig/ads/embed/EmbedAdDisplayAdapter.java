// Stand-in for the vigame embed-ad SDK's com.vig.ads.embed.EmbedAdDisplayAdapter, which no registry serves:
// the renderer and injector slots and the renderer callback type that app/ads/embed/web/* use.
package com.vig.ads.embed;

import android.view.ViewGroup;

import java.io.Closeable;

public class EmbedAdDisplayAdapter {

    public AdRenderer adRenderer;

    public Object jsInjector;

    public AdRenderer getAdRenderer() {
        return adRenderer;
    }

    public void setAdRenderer(AdRenderer adRenderer) {
        this.adRenderer = adRenderer;
    }

    public Object getJsInjector() {
        return jsInjector;
    }

    public void setJsInjector(Object jsInjector) {
        this.jsInjector = jsInjector;
    }

    public interface AdRenderer {
        void renderAd(ViewGroup group, Closeable autoCloseAble, EmbedAdType type);
    }

    public enum EmbedAdType {
        INNER_EMBED,
        OUTER_EMBED
    }
}
