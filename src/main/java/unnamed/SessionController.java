/*
 * Lifecycle listener that keeps only the event store from its many dependencies. On construction
 * it registers a product loader task and an item sync task with LazyFactory and creates a
 * SyncStarter; state changes are ignored.
 */
package unnamed;

public final class SessionController implements LifecycleListener {
    public final EventStore store;

    public SessionController(ConfigSource configSource, ContextSource contextSource, SchedulerSource schedulerSource, ClockSource clockSource, StorageSource storageSource, NetworkSource networkSource, SurfaceSource surfaceSource, ProductReference productReferenceSource, EventStore eventStoreSource, LoggerSource loggerSource) {
        // Each checked argument fails fast with a NullPointerException when null.
        configSource.getClass();
        contextSource.getClass();
        schedulerSource.getClass();
        clockSource.getClass();
        storageSource.getClass();
        networkSource.getClass();
        productReferenceSource.getClass();
        eventStoreSource.getClass();
        loggerSource.getClass();
        this.store = eventStoreSource;
        LazyFactory.register(new ProductLoaderTask(productReferenceSource, 0));
        LazyFactory.register(new ItemSyncTask(5, this));
        // Created and not stored, so any effect comes from its constructor alone.
        new SyncStarter();
    }

    @Override
    public final void onStateChanged(int newState) {
    }
}
