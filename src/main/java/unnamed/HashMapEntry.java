/*
 * A map entry that remembers its key and the slot index where that key sat in an AbstractHashMap's
 * keys and values arrays. When the map has a backing Map, reads and writes go there. Otherwise
 * refreshIndex checks the cached index before each access and looks the key up again with indexOf
 * if the slot moved or the map shrank.
 */
package unnamed;

import java.util.Map;

public final class HashMapEntry extends BaseMapEntry {
    public final AbstractHashMap map;
    public final Object key;
    public int index;

    public HashMapEntry(AbstractHashMap map, int i) {
        super(0, false);
        Object sentinel;
        this.map = map;
        // touches the map class's static sentinel before reading the key
        sentinel = AbstractHashMap.sentinel;
        this.key = map.keys()[i];
        this.index = i;
    }

    public final void refreshIndex() {
        Object sentinel;
        int i = this.index;
        Object obj = this.key;
        AbstractHashMap abstractHashMap = this.map;
        // Example: an entry made at index 3 fails the bounds test once the map shrinks to size 2
        // and searches again; a result of -1 is treated below as absent.
        if (i == -1 || i >= abstractHashMap.size() || !ObjectUtils.equal(obj, abstractHashMap.keys()[this.index])) {
            sentinel = AbstractHashMap.sentinel;
            this.index = abstractHashMap.indexOf(obj);
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        AbstractHashMap abstractHashMap = this.map;
        Map backingMap = abstractHashMap.backingMap();
        if (backingMap != null) {
            return backingMap.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return abstractHashMap.values()[i];
    }

    @Override
    public final Object setValue(Object obj) {
        AbstractHashMap abstractHashMap = this.map;
        Map backingMap = abstractHashMap.backingMap();
        Object obj2 = this.key;
        if (backingMap != null) {
            return backingMap.put(obj2, obj);
        }
        refreshIndex();
        int i = this.index;
        // A key that is gone is put back into the map, and null is returned as the previous value.
        if (i == -1) {
            abstractHashMap.put(obj2, obj);
            return null;
        }
        Object obj3 = abstractHashMap.values()[i];
        abstractHashMap.values()[this.index] = obj;
        return obj3;
    }
}
