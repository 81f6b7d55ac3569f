/*
 * Builds transport backends lazily by name and caches them. createBackend finds a factory through
 * the RequestExecutor built in the constructor. It creates the backend with a BackendContext made
 * of the dependencies' context, both clocks and the name. It then stores the backend, so later
 * calls with the same name return that same instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap factories;
    public final RequestExecutor factoryProvider;
    public final EventSender dependencies;

    public BackendRegistry(Context context, EventSender dependencies) {
        RequestExecutor executor = new RequestExecutor(13, context);
        factories = new HashMap<>();
        factoryProvider = executor;
        this.dependencies = dependencies;
    }

    public final TransportBackend createBackend(String name) {
        TransportBackend backend;
        // The whole check, create and store sequence holds the lock on this. Two threads asking
        // for the same new name therefore cannot each create a backend.
        synchronized (this) {
            if (!this.factories.containsKey(name)) {
                CctBackendFactory factory = factoryProvider.find(name);
                // No factory for the name: null is returned and nothing is cached, so the lookup
                // runs again on the next call.
                if (factory == null) {
                    return null;
                }
                EventSender deps = this.dependencies;
                Context context = (Context) deps.context;
                Clock eventClock = (Clock) deps.eventClock;
                Clock uptimeClock = (Clock) deps.uptimeClock;
                TransportBackend created = factory.create(new BackendContext(context, eventClock, uptimeClock, name));
                this.factories.put(name, created);
                return created;
            }
            backend = (TransportBackend) this.factories.get(name);
        }
        return backend;
    }
}
