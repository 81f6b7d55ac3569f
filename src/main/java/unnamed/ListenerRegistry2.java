/*
 * Pairs a volatile provider reference with a copy-on-write set of listeners.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2 {
    public volatile RegistryProvider provider;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
}
