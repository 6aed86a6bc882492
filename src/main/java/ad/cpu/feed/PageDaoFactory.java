/*
 * Builds a DefaultCpuLoader from three injected providers, handing it a table name, an Android
 * Context and a key string in that order.
 */
package ad.cpu.feed;

import android.content.Context;

import javax.inject.Provider;

public final class PageDaoFactory implements Provider {
    public final Provider<String> tableNameProvider;
    public final Provider<Context> contextProvider;
    public final Provider<String> keyProvider;

    public PageDaoFactory(Provider<String> tableNameProvider, Provider<Context> contextProvider, Provider<String> keyProvider) {
        this.tableNameProvider = tableNameProvider;
        this.contextProvider = contextProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public Object get() {
        // Each call reads all three providers again and returns a new loader, so no instance is
        // kept between calls.
        return new DefaultCpuLoader(this.tableNameProvider.get(), this.contextProvider.get(), this.keyProvider.get());
    }
}
