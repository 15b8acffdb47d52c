/*
 * Wraps a Provider and calls it at most once successfully, caching the first non-null result.
 * Later calls return that result.
 */
package cache;

import java.util.Objects;

public final class LazyProvider implements Provider<Object> {

    public final Provider provider;
    public volatile Object value;

    public LazyProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile read lets calls after initialization skip the lock,
        // and the second check stops two threads from both calling the provider.
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    Object localInstance = provider.get();
                    // A null result throws before value is set, so value stays null and the next
                    // call asks the provider again.
                    Objects.requireNonNull(localInstance, "Argument must not be null");
                    value = localInstance;
                }
            }
        }
        return value;
    }

}
