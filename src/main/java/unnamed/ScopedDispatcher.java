/*
 * Holds an EventSender and builds a coroutine scope once per instance with hm2.c. The scope's
 * context combines the static defaultScope element, which all instances share, with the ab3.a
 * dispatcher, the empty context and a new uva(null), in that order.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class ScopedDispatcher {
    public final EventSender dataSource;
    public final sj2 scope;

    public static final x72 defaultScope;

    static {
        z42 base = z42.d;
        defaultScope = new x72(base, 2);
    }

    public ScopedDispatcher(EventSender eventSender) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        this.dataSource = eventSender;
        ax4 dispatcher = ab3.a;

        x72 handler = defaultScope;
        handler.getClass();

        this.scope = hm2.c(kotlin.coroutines.e.c(handler, dispatcher).plus(emptyContext).plus(new uva(null)));
    }
}
