/*
 * Supplies the presenter callback by taking the ChatSession from the item provider and returning
 * it after null checks on the holder and the session. The holder is checked but not otherwise
 * used.
 */
package app.ads.listeners;

import java.util.Objects;
import javax.inject.Provider;
import strings.codec.StringDecoder;

public final class ConfigProvider implements Provider {
  public final PlaceholderHolder serviceHolder;

  public final Provider<ChatSession> itemProvider;

  public ConfigProvider(PlaceholderHolder serviceHolder, Provider<ChatSession> itemProvider) {
    this.serviceHolder = serviceHolder;
    this.itemProvider = itemProvider;
  }

  @Override
  public Object get() {
    PlaceholderHolder serviceHolder = this.serviceHolder;
    ChatSession returnValue = itemProvider.get();
    Objects.requireNonNull(serviceHolder);
    // checkNotNull throws if the session is null, so this provider never returns null.
    kotlin.jvm.internal.Intrinsics.checkNotNull(returnValue, StringDecoder.decode(new byte[]{}, 190));
    // the decoded value is not used
    StringDecoder.decode(new byte[]{}, 134);
    return returnValue;
  }
}
