/*
 * Builds a BinderListFragment.ViewModelFactory from three providers, taking one value from each on
 * every call, in the order first, second, third.
 */
package app.ads.listeners;

import app.ui.base.view.click.ClickHandler;
import javax.inject.Provider;

public final class TripleProvider implements Provider {
  public final Provider<NetworkSetup.TabsPresenter> firstProvider;

  public final Provider<BridgeApi.StateCallback> secondProvider;

  public final Provider<ClickHandler.Target> thirdProvider;

  public TripleProvider(Provider<NetworkSetup.TabsPresenter> firstProvider, Provider<BridgeApi.StateCallback> secondProvider, Provider<ClickHandler.Target> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object get() {
    // A new factory is made on each call. The injectors wrap this provider in DoubleCheck so that
    // each graph holds one factory.
    return new BinderListFragment.ViewModelFactory(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
