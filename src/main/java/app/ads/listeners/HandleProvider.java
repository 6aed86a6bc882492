/*
 * Builds a new MessageRepository from the string provider's current value on every get call; any
 * single-instance behaviour comes from a DoubleCheck wrapper.
 */
package app.ads.listeners;

import javax.inject.Provider;

public final class HandleProvider implements Provider {
  public final Provider<String> stringProvider;

  public HandleProvider(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public Object get() {
    MessageRepository returnValue = new MessageRepository(stringProvider.get());
    return returnValue;
  }
}
