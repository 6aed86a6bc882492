/*
 * Supplies the NewsStateActions from the wrapped provider, returning them unchanged after null
 * checks on both the EmptyHolder and the result.
 */
package app.ads.listeners;

import app.core.text.codec.TextDecoder;
import java.util.Objects;
import javax.inject.Provider;
import strings.codec.StringDecoder;

public final class ItemProvider implements Provider {
  public final EmptyHolder holder;

  public final Provider<NewsStateActions> itemProvider;

  public ItemProvider(EmptyHolder holder, Provider<NewsStateActions> itemProvider) {
    this.holder = holder;
    this.itemProvider = itemProvider;
  }

  @Override
  public Object get() {
    EmptyHolder holder = this.holder;
    NewsStateActions returnValue = itemProvider.get();
    Objects.requireNonNull(holder);
    // A null NewsStateActions throws here, so ServiceInjector's presenter can never be assigned
    // null through this path.
    kotlin.jvm.internal.Intrinsics.checkNotNull(returnValue, StringDecoder.decode(new byte[]{}, 100));
    // the decoded value is not used
    TextDecoder.decode(new byte[]{}, 181);
    return returnValue;
  }
}
