/*
 * Builds a small graph of providers in its constructor, then hands two of their results to a
 * BinderListFragment in bind. The fragment provider and dismiss listener read from the Envelope.
 * The repository is built from the dismiss listener, and the session from the EmptyHolder plus the
 * shared FactoryProvider. The view-model factory combines repository, session and fragment
 * provider. Repository, session and factory are each wrapped in CachingProvider, so bind reads
 * them through those wrappers.
 */
package app.ads.listeners;

import app.common.click.ClickHandler;
import provider.api.InstanceProvider;
import scope.cache.CachingProvider;

public final class FirstDelayState extends AbstractPresenter {
    public InstanceProvider<ClickHandler.BaseFragment> fragmentProvider;

    public InstanceProvider<String> dismissListener;

    public InstanceProvider<MessageRepository> repository;

    public InstanceProvider<BinderListFragment.ViewModelFactory> viewModelFactory;

    public InstanceProvider<BridgeApi.Session> session;

    public FirstDelayState(Envelope holder, EmptyHolder dataHolder, Callback infoListener) {
        fragmentProvider = new AwardHolder(holder);
        dismissListener = new DismissClickListener(holder);
        // Each shared provider is wrapped in a caching provider unless it already is one
        InstanceProvider repositorySource = new HandleProvider((DismissClickListener) dismissListener);
        repository = !(repositorySource instanceof CachingProvider) ? new CachingProvider(repositorySource) : repositorySource;
        // The session source pairs the data holder with the shared FactoryProvider instance rather
        // than a fresh one.
        InstanceProvider sessionSource = new ItemProvider(dataHolder, FactoryProvider.InstanceHolder.INSTANCE);
        if (!(sessionSource instanceof CachingProvider)) {
            sessionSource = new CachingProvider(sessionSource);
        }
        session = sessionSource;
        // Built only after repository and session are assigned, so it receives their
        // CachingProvider wrappers, not the raw providers.
        InstanceProvider factorySource = new TripleProvider(repository, session, fragmentProvider);
        viewModelFactory = !(factorySource instanceof CachingProvider) ? new CachingProvider(factorySource) : factorySource;
    }

    @Override
    public void bind(BinderListFragment cardPlaceholder) {
        // Each bind call asks the providers again; what comes back depends on the CachingProvider
        // wrappers set up in the constructor.
        cardPlaceholder.listViewModel = viewModelFactory.get();
        cardPlaceholder.presenter = session.get();
    }
}
