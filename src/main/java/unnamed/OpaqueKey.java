/*
 * Wraps a single string key and gives the wrapper value equality, hashing and a readable form
 * based only on that string.
 */
package unnamed;

public final class OpaqueKey {

    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            // The key must be non-null, because equals and hashCode call methods on it directly.
            return (other instanceof OpaqueKey) && this.key.equals(((OpaqueKey) other).key);
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return isNight.concat("OpaqueKey(key=", this.key, ")");
    }
}
