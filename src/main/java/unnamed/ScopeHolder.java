/*
 * Wraps one MainProductModel in a ScopeBase subtype, fixed at construction.
 */
package unnamed;

public final class ScopeHolder extends ScopeBase {
    public final MainProductModel scope;

    public ScopeHolder(MainProductModel scope) {
        this.scope = scope;
    }
}
