/*
 * Cancels every pending load held in a swiss-table style map from int keys to lists of
 * PendingLoad. cancelAll walks the map's metadata words one group of eight slots at a time. For
 * each occupied slot it cancels and clears each load's handle, then marks the load's state
 * cancelled and not running and calls update.
 */
package unnamed;

public final class JobCanceller extends CancelableTask2 {
    public final SwissMap jobMap;

    public JobCanceller() {
        SwissMap empty = SwissMaps.EMPTY;
        jobMap = new SwissMap();
    }

    @Override
    public final void cancelAll() {
        ReadableSwissMap map = this.jobMap;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // lastGroup is metadata.length - 2, the last group index scanned; with fewer than two
        // metadata words nothing is visited.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // skip metadata groups that hold no occupied slot
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Earlier groups scan 8 slots; when group equals lastGroup, ~(group -
                    // lastGroup) >>> 31 is 1, so group 2 of lastGroup 2 scans 8 - 1 = 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128, its high bit clear, marks an occupied slot;
                        // shifting the word right by 8 brings the next slot's byte down.
                        if ((0xffL & word) < 128L) {
                            // Each group covers 8 consecutive slots, so group 3, slot 5 maps to
                            // index 29.
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            ItemList list = (ItemList) values[index];
                            Object[] content = list.content;
                            int size = list.size;
                            for (int i = 0; i < size; i++) {
                                PendingLoad load = (PendingLoad) content[i];
                                CancelHandle handle = load.handle;
                                if (handle != null) {
                                    handle.cancel();
                                }
                                // The handle is cleared even when it was already null, so a later
                                // cancelAll finds nothing to cancel for this load.
                                load.handle = null;
                                LoadState state = (LoadState) load.entry.state;
                                state.cancelled = true;
                                state.running = false;
                                state.update();
                            }
                        }
                        word >>= 8;
                    }
                    // Only the last group scans fewer than 8 slots, so the scan ends here.
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }
}
