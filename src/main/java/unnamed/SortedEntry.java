/*
 * Map entry tied to an owning SortedEntryMap and ordered by its Comparable key. equals and
 * hashCode follow the Map.Entry rules, so it equals any entry with an equal key and value, while
 * compareTo looks only at keys. setValue asks the owner to check it is mutable before replacing
 * the value, and returns the old value.
 */
package unnamed;

import java.util.Map;

public final class SortedEntry implements Map.Entry, Comparable {
    public final SortedEntryMap owner;
    public final Comparable key;
    public Object value;

    public SortedEntry(SortedEntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Throws ClassCastException for an argument that is not a SortedEntry, and
        // NullPointerException if this key is null.
        return this.key.compareTo(((SortedEntry) obj).key);
    }

    public final Comparable getComparableKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Comparable ownKey = this.key;
            // Null keys and values are compared by identity with null and all others by equals, so
            // an entry from any Map.Entry implementation can match.
            if (ownKey == null ? key == null : ownKey.equals(key)) {
                Object value = entry.getValue();
                if (this.value == null ? value == null : this.value.equals(value)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object keyObject = this.key;
        int hashCode = keyObject == null ? 0 : keyObject.hashCode();
        Object valueObject = this.value;
        // XOR of the key and value hashes, with 0 for null. Example: key hash 6 and value hash 3
        // give 5.
        return hashCode ^ (valueObject != null ? valueObject.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Called before the write, so if the check throws, the value is left unchanged.
        this.owner.checkMutable();
        Object previous = this.value;
        this.value = obj;
        return previous;
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public SortedEntry(SortedEntryMap owner, Map.Entry entry) {
        // The key is cast to Comparable, so copying an entry whose key is not Comparable fails
        // here.
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }
}
