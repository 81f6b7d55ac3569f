/*
 * Provides one shared instance; loading the class passes the label clientMetrics to a44.c once.
 */
package unnamed;

public final class ClientMetricsEncoder implements md7 {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        a44.c("clientMetrics");
    }

    @Override
    public final void a(Object obj, Object obj2) {
        c98.n(obj);
        throw null;
    }
}
