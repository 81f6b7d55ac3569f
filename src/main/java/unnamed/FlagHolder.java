/*
 * Event that carries a single boolean, fixed at construction in enabled.
 */
package unnamed;

public final class FlagHolder extends Event {
    public final boolean enabled;

    public FlagHolder(boolean z) {
        this.enabled = z;
    }
}
