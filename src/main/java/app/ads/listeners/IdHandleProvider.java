/*
 * Each get call builds a new ChatSession from the string provider's current value, and nothing is
 * cached here.
 */
package app.ads.listeners;

import javax.inject.Provider;

public final class IdHandleProvider implements Provider {
  public final Provider<String> stringProvider;

  public IdHandleProvider(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public Object get() {
    ChatSession returnValue = new ChatSession(stringProvider.get());
    return returnValue;
  }
}
