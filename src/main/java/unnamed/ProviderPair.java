/*
 * Immutable pairing of a source provider and a target provider; the getClass calls reject null for
 * either one with NullPointerException at construction.
 */
package unnamed;

public final class ProviderPair {
    public final SourceProvider source;
    public final TargetProvider target;

    public ProviderPair(SourceProvider sourceProvider, TargetProvider targetProvider) {
        sourceProvider.getClass();
        this.source = sourceProvider;

        targetProvider.getClass();
        this.target = targetProvider;
    }
}
