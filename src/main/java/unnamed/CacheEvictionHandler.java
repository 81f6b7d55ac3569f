/*
 * Singleton whose clearCache evicts the CacheEvent's key from the shared CacheManager and returns
 * Unit; the action must be a CacheEvent or the cast throws.
 */
package unnamed;

import kotlin.Unit;

public final class CacheEvictionHandler implements AuthService {
    public static final CacheEvictionHandler INSTANCE = new CacheEvictionHandler();

    @Override
    public Object clearCache(Object action, Continuation type) {
        CacheManager.getInstance().evict(((CacheEvent) action).key);
        return Unit.INSTANCE;
    }
}
