/*
 * Groups a dispatcher and a repository provider with a lock, a pending vector backed by a 16-slot
 * Runnable2 array, and a closed flag. The flag stays false until code outside this class sets it.
 */
package unnamed;

public final class TaskRegistry {
    public final TaskDispatcher dispatcher;
    public final ProviderFunction repository;
    public final Object lock;
    public final NodeVector pending;
    public boolean closed;

    public TaskRegistry(final TaskDispatcher dispatcher, final ProviderFunction repository) {
        super();
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.lock = new Object();
        this.pending = new NodeVector(0, new Runnable2[16]);
    }
}
