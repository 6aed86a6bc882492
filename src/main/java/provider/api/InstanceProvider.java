/*
 * Adds nothing to javax.inject.Provider, so implementations supply only get.
 */
package provider.api;

import javax.inject.Provider;

public interface InstanceProvider<T> extends Provider<T> {
}
