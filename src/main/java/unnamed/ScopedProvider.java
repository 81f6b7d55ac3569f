/*
 * Memoizing wrapper around a provider. The first get calls the delegate under the instance lock,
 * caches the result and drops the delegate, and later gets read the volatile value without
 * locking. of returns an existing ScopedProvider unchanged instead of wrapping it again.
 */
package unnamed;

public final class ScopedProvider implements InstanceProvider {
    /**
     * Sentinel compared by reference, so a delegate that returns null still has its result cached.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile InstanceProvider delegate;
    public volatile Object value;

    public static InstanceProvider of(InstanceProvider delegate) {
        if (delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.value = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            // Double-checked: only the first caller resolves the delegate
            synchronized (this) {
                obj = this.value;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    Object obj3 = this.value;
                    // If the delegate call re-entered get and stored a different object, the
                    // dependency is circular and this throws; the same object by reference is
                    // accepted.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.value = obj;
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
