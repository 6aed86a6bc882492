/*
 * Builds providers from an Envelope and a PlaceholderHolder and uses them to fill a
 * BinderListFragment's viewModelFactory and presenter. The Envelope's display name feeds both the
 * MessageRepository and the ChatSession. The ChatSession passes through ConfigProvider to become
 * the presenter. TripleProvider joins repository, presenter and root target into the factory.
 */
package app.ads.listeners;

import app.ui.base.view.click.ClickHandler;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class AppInjector extends ListItemBase {
  public Provider<String> stringProvider;

  public Provider<MessageRepository> handleProvider;

  public Provider<ChatSession> idProvider;

  public Provider<BridgeApi.StateCallback> serviceProvider;

  public Provider<ClickHandler.Target> viewProvider;

  public Provider<BinderListFragment.Factory> injectorProvider;

  public AppInjector(Envelope holder, PlaceholderHolder serviceHolder, AppInjector.Options options) {
    this.stringProvider = new TitleProvider(holder);
    this.handleProvider = DoubleCheck.provider(new HandleProvider(stringProvider));
    this.idProvider = new IdHandleProvider(stringProvider);
    this.serviceProvider = DoubleCheck.provider(new ConfigProvider(serviceHolder, idProvider));
    this.viewProvider = new RootProvider(holder);
    this.injectorProvider = DoubleCheck.provider(new TripleProvider((Provider) handleProvider, serviceProvider, viewProvider));
  }

  @Override
  public void onResult(BinderListFragment instance) {
    // serviceProvider is wrapped in DoubleCheck, so the presenter set on the next line is the same
    // instance the factory received.
    instance.viewModelFactory = injectorProvider.get();
    instance.presenter = serviceProvider.get();
  }

}
