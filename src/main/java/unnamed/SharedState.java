/*
 * Mutable state holding a callback, a done flag and one Holder, which is reachable through two
 * fields pointing to the same object.
 */
package unnamed;

public final class SharedState {
    public PendingCallback callback;
    public boolean isDone;
    public final Holder pending;
    public final Holder pendingRef;

    public SharedState() {
        Holder holder = new Holder(22);
        this.pending = holder;
        this.pendingRef = holder;
    }
}
