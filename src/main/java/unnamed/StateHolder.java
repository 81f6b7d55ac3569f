/*
 * Holder that keeps one MainProductModel reference, fixed at construction.
 */
package unnamed;

public final class StateHolder extends StateEntry {
    public final MainProductModel delegate;

    public StateHolder(MainProductModel delegate) {
        this.delegate = delegate;
    }
}
