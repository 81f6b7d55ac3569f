/*
 * Lookup source that holds nothing: hasEntry is false for every key and findEntry always returns
 * null.
 */
package unnamed;

public final class EmptyLookup implements LookupSource {
    @Override
    public final boolean hasEntry(int i) {
        return false;
    }

    @Override
    public final LookupEntry findEntry(int i) {
        return null;
    }
}
