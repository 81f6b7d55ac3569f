/*
 * Orders sizes by pixel area, ascending, or reversed when descending is true.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public final boolean descending;

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Size size = (Size) first;
        Size otherSize = (Size) second;
        // Areas are multiplied as long so large sizes cannot overflow int; e.g. 640x480 against
        // 1280x720 gives signum(307200 - 921600) = -1.
        int sign = Long.signum((long) size.getWidth() * size.getHeight() - (long) otherSize.getWidth() * otherSize.getHeight());
        return this.descending ? sign * (-1) : sign;
    }
}
