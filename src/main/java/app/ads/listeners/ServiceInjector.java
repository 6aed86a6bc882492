/*
 * Wires providers for a BinderListFragment from a PageSpec and an EmptyHolder. The PageSpec's
 * name, context and tag feed a PageDaoFactory, and the resulting DefaultCpuLoader is cached. The
 * presenter comes from ItemProvider over the shared FactoryProvider instance. TripleProvider joins
 * loader, presenter and the PageSpec's target into the view model factory.
 */
package app.ads.listeners;

import android.content.Context;
import ad.cpu.feed.DefaultCpuLoader;
import ad.cpu.feed.PageDaoFactory;
import app.ui.base.view.click.ClickHandler;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ServiceInjector extends BaseCardHolder {
  public Provider<String> nameProvider;

  public Provider<Context> contextProvider;

  public Provider<String> titleProvider;

  public Provider<DefaultCpuLoader> viewProvider;

  public Provider<BridgeApi.StateCallback> itemProvider;

  public Provider<ClickHandler.Target> configProvider;

  public Provider<BinderListFragment.ViewModelFactory> injectorProvider;

  public ServiceInjector(PageSpec holder, EmptyHolder itemHolder, ServiceInjector.Options options) {
    this.nameProvider = new NameProvider(holder);
    this.contextProvider = new ContextProvider(holder);
    this.titleProvider = new KeyProvider(holder);
    this.viewProvider = DoubleCheck.provider(new PageDaoFactory(nameProvider, contextProvider, titleProvider));
    // This provider is cached, so the presenter set in onResult is the same object held inside the
    // view model factory.
    this.itemProvider = DoubleCheck.provider(new ItemProvider(itemHolder, FactoryProvider.InstanceHolder.INSTANCE));
    this.configProvider = new ViewProvider(holder);
    this.injectorProvider = DoubleCheck.provider(new TripleProvider((Provider) viewProvider, itemProvider, configProvider));
  }

  @Override
  public void onResult(BinderListFragment instance) {
    instance.listViewModel = injectorProvider.get();
    instance.presenter = itemProvider.get();
  }

}
