/*
 * Entry-set view of an ImmutableMap, backed by an array of entries and a separate count. Both
 * iteration and array copying go through an entry list that is built on first use and cached in
 * asList. Membership checks look the key up in the map itself instead of scanning the array.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableCollectionBase {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    /**
     * size returns this value directly rather than entries.length.
     */
    public final transient int count;

    public ImmutableMapEntrySet(ImmutableMap immutableMap, Object[] objArr, int i) {
        this.map = immutableMap;
        this.entries = objArr;
        this.count = i;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        ImmutableList immutableList = this.asList;
        // The list is built by whichever of this method or iterator runs first, and the other
        // reuses it.
        if (immutableList == null) {
            immutableList = new ImmutableEntryList(this);
            this.asList = immutableList;
        }
        return immutableList.copyIntoArray(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry matches only when its value is non-null and equals the map's value for its key;
        // an entry with a null value never matches.
        return value != null && value.equals(this.map.get(key));
    }

    @Override
    public final Iterator iterator() {
        ImmutableList immutableList = this.asList;
        if (immutableList == null) {
            immutableList = new ImmutableEntryList(this);
            this.asList = immutableList;
        }
        // Iteration starts at index 0 of the cached entry list.
        return immutableList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
