/*
 * Returns the fragment held in the given Envelope's config field whenever get is called. The field
 * is read on every call rather than at construction, and get throws NullPointerException if it is
 * still null at that moment.
 */
package app.ads.listeners;

import java.util.Objects;

import app.common.click.ClickHandler;
import app.util.text.StringDecoder;
import provider.api.InstanceProvider;

public final class AwardHolder implements InstanceProvider {
    public final Envelope module;

    public AwardHolder(Envelope module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ClickHandler.BaseFragment proxy = module.config;
        Objects.requireNonNull(proxy, StringDecoder.decode(new byte[]{}, 48));
        return proxy;
    }
}
