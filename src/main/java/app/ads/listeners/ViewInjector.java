/*
 * Wires a BinderListFragment from a PageSpec and a PlaceholderHolder. The PageSpec's name, context
 * and tag build a cached DefaultCpuLoader. The same name creates the ChatSession, which
 * ConfigProvider returns as the cached presenter. TripleProvider joins loader, presenter and
 * target into the cached view model factory.
 */
package app.ads.listeners;

import android.content.Context;
import ad.cpu.feed.DefaultCpuLoader;
import ad.cpu.feed.PageDaoFactory;
import app.ui.base.view.click.ClickHandler;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ViewInjector extends BaseItemHolder {
  public Provider<String> nameProvider;

  public Provider<Context> contextProvider;

  public Provider<String> titleProvider;

  public Provider<DefaultCpuLoader> viewProvider;

  public Provider<ChatSession> idProvider;

  public Provider<BridgeApi.StateCallback> serviceProvider;

  public Provider<ClickHandler.Target> injectorProvider2;

  public Provider<BinderListFragment.ViewModelFactory> injectorProvider;

  public ViewInjector(PageSpec holder, PlaceholderHolder serviceHolder, ViewInjector.Options options) {
    this.nameProvider = new NameProvider(holder);
    this.contextProvider = new ContextProvider(holder);
    this.titleProvider = new KeyProvider(holder);
    this.viewProvider = DoubleCheck.provider(new PageDaoFactory(nameProvider, contextProvider, titleProvider));
    // Reusing nameProvider means the session is built from the same PageSpec name the loader
    // receives.
    this.idProvider = new IdHandleProvider(nameProvider);
    this.serviceProvider = DoubleCheck.provider(new ConfigProvider(serviceHolder, idProvider));
    this.injectorProvider2 = new ViewProvider(holder);
    this.injectorProvider = DoubleCheck.provider(new TripleProvider((Provider) viewProvider, serviceProvider, injectorProvider2));
  }

  @Override
  public void onResult(BinderListFragment instance) {
    instance.listViewModel = injectorProvider.get();
    // Both providers are cached, so repeated onResult calls on one injector hand out the same
    // factory and the same presenter.
    instance.presenter = serviceProvider.get();
  }

}
