/*
 * Weighs each EntryKey/EntryValue entry of a SizedCache by the size stored in its value, and
 * passes every removal to the RemovalListener held by the shared ListenerHolder.
 */
package unnamed;

public final class EntryRemovalCache extends SizedCache {
    public final ListenerHolder listenerHolder;

    public EntryRemovalCache(int i, ListenerHolder listenerHolder) {
        super(i);
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onEntryRemoved(Object key, Object oldValue, Object newValue) {
        EntryKey entryKey = (EntryKey) key;
        // The listener gets the key plus the old value's value, flags and size; newValue plays no
        // part here.
        EntryValue entryValue = (EntryValue) oldValue;
        ((RemovalListener) this.listenerHolder.listener).onRemoved(entryKey, entryValue.value, entryValue.flags, entryValue.size);
    }

    @Override
    public final int sizeOf(Object key, Object value) {
        EntryKey entryKey = (EntryKey) key;
        return ((EntryValue) value).size;
    }
}
