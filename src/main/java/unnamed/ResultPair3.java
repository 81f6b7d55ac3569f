/*
 * Immutable pairing of a SearchRequest with ResultDetails that extends ResultPairBase and adds
 * typed getters; either part may be null.
 */
package unnamed;

public final class ResultPair3 extends ResultPairBase {
    public final SearchRequest primary;
    public final ResultDetails secondary;

    public ResultPair3(SearchRequest primary, ResultDetails secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public final SearchRequest getPrimary() {
        return this.primary;
    }

    public final ResultDetails getSecondary() {
        return this.secondary;
    }
}
