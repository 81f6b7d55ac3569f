/*
 * Reads and writes keyed entries in an Android Parcel, each laid out as a length int, a key int,
 * then data, with the length counted from the entry's own start. startEntry writes headers and
 * back-patches lengths, skipToKey hops from header to header, and subReader opens a nested reader
 * sharing the three caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSectionReader extends VersionedData {
    public final int end;
    public final String prefix;
    public final SparseIntArray positions = new SparseIntArray();
    public final int start;
    public int cursor;
    public int lastKey = -1;
    public int readKey = -1;
    public final Parcel parcel;

    public ParcelSectionReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new SimpleMap(0), new SimpleMap(0), new SimpleMap(0));
    }

    @Override
    public final ParcelSectionReader subReader() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.cursor;
        // While cursor is still at start no entry has been skipped, so the child runs to this
        // reader's end; otherwise it ends at cursor, the end of the entry skipToKey last read.
        if (i == this.start) {
            i = this.end;
        }
        String childPrefix = StringAppender.appendAll(new StringBuilder(), this.prefix, "  ");
        return new ParcelSectionReader(parcel, dataPosition, i, childPrefix, this.methodCache, this.writeCache, this.classCache);
    }

    @Override
    public final boolean skipToKey(int i) {
        while (true) {
            int position = this.cursor;
            int key = this.readKey;
            // At the region's end, success depends only on the last header read.
            if (position >= this.end) {
                return key == i;
            }
            if (key == i) {
                return true;
            }
            // Keys compare as decimal strings, so 10 sorts before 9: seeking 9 past an entry keyed
            // 10 continues, while seeking 10 after reading 9 stops with false.
            if (String.valueOf(key).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            int dataPosition = this.cursor;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(dataPosition);
            int length = parcel.readInt();
            this.readKey = parcel.readInt();
            // Example: an entry starting at 100 with 12 data bytes has length 20, so the next
            // header is read at 120; the parcel is left just after this header.
            this.cursor += length;
        }
    }

    @Override
    public final void startEntry(int i) {
        SparseIntArray positions = this.positions;
        int previousKey = this.lastKey;
        Parcel parcel = this.parcel;
        if (previousKey >= 0) {
            // Back-patch the length of the previous entry.
            int entryStart = positions.get(previousKey);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(entryStart);
            parcel.writeInt(dataPosition - entryStart);
            parcel.setDataPosition(dataPosition);
        }
        this.lastKey = i;
        positions.put(i, parcel.dataPosition());
        // Placeholder length, overwritten when the next startEntry runs.
        parcel.writeInt(0);
        parcel.writeInt(i);
    }

    public ParcelSectionReader(Parcel parcel, int start, int end, String prefix, SimpleMap methodCache, SimpleMap writeCache, SimpleMap classCache) {
        super(methodCache, writeCache, classCache);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.cursor = start;
        this.prefix = prefix;
    }
}
