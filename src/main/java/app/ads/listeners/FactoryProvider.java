/*
 * Provider whose get builds a new NewsStateActions on each call; the nested holder keeps one
 * FactoryProvider instance for callers to share.
 */
package app.ads.listeners;

import provider.api.InstanceProvider;

public final class FactoryProvider implements InstanceProvider {

    @Override
    public Object get() {
        return new NewsStateActions();
    }

    public static final class InstanceHolder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();
    }
}
