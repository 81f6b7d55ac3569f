/*
 * Empties an ObjectMap after scanning its metadata words to visit occupied slots. For values that
 * are ObjectBucket instances, the scan also reads their first size elements. The scan runs group
 * by group, eight control bytes per long. active starts true, and dirty and iterating start false.
 */
package unnamed;

public final class ObjectSetClearer implements Clearable {
    public boolean dirty;
    public boolean iterating;
    public boolean active = true;
    public final ObjectMap map = new ObjectMap();

    public ObjectSetClearer() {
        super();
    }

    public final void clearEntries() {
        ObjectMap map = this.map;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // The last metadata word is not scanned. With fewer than two words, the method goes
        // straight to map.clear().
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            // Walks every occupied slot of the map, visiting the entries of each bucket
            while (true) {
                long slot = metadata[i];
                // The comparison value equals 0x8080808080808080L, so a group is skipped only when
                // the mask leaves the high bit of every byte set.
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // While i < lastIndex, (i - lastIndex) is negative, its complement is
                    // non-negative, and the shift yields 0, so count is 8. At i == lastIndex, ~0
                    // is -1, which shifts to 1, so count is 7.
                    int count = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // Only bytes with the high bit clear select a slot. The value index is i *
                        // 8 + j.
                        if ((0xffL & slot) < 128L) {
                            Object value = values[(i << 3) + j];
                            if (value instanceof ObjectBucket) {
                                ObjectBucket bucket = (ObjectBucket) value;
                                Object[] content = bucket.content;
                                int size = bucket.size;
                                for (int k = 0; k < size; k++) {
                                    Object element = content[k];
                                }
                            }
                        }
                        // Moves the next control byte into the low eight bits.
                        slot >>= 8;
                    }
                    // A short count happens only on the final group, so the walk stops there.
                    if (count != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        map.clear();
    }
}
