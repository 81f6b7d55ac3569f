/*
 * Immutable holder that pairs a Matcher2 source with an associated value of any type.
 */
package unnamed;

public final class ResultPair {
    public final Matcher2 source;
    public final Object value;

    public ResultPair(Matcher2 source, Object value) {
        this.source = source;
        this.value = value;
    }
}
