package ad.cpu.feed;

import android.content.Context;

import o0OOO0O0.o0O000O0.o0O000O0;

public final class PageDaoFactory implements o0O000O0 {
    public final o0O000O0<String> tableNameProvider;
    public final o0O000O0<Context> contextProvider;
    public final o0O000O0<String> keyProvider;

    public PageDaoFactory(o0O000O0<String> tableNameProvider, o0O000O0<Context> contextProvider, o0O000O0<String> keyProvider) {
        this.tableNameProvider = tableNameProvider;
        this.contextProvider = contextProvider;
        this.keyProvider = keyProvider;
    }

    @Override
    public Object get() {
        return new AdConfigHolder(this.tableNameProvider.get(), this.contextProvider.get(), this.keyProvider.get());
    }
}
