/*
 * Shows a platform Magnifier from two longs, each packing two float bit patterns, and sets the
 * zoom only when it is not NaN.
 */
package unnamed;

import android.widget.Magnifier;

public final class MagnifierImpl extends PlatformMagnifier {
    public MagnifierImpl(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void show(float zoom, long position, long size) {
        if (!Float.isNaN(zoom)) {
            this.magnifier.setZoom(zoom);
        }
        Magnifier magnifier = this.magnifier;
        // With both sign bits masked off, a size equal to this fixed pattern uses the two-float
        // show. Otherwise the halves of size become the magnifier center in the four-float show,
        // and position's high half gives x and its low half gives y.
        if ((size & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            float floatBits = Float.intBitsToFloat((int) (position >> 32));
            float floatBits2 = Float.intBitsToFloat((int) (position & 0xffffffffL));
            float floatBits3 = Float.intBitsToFloat((int) (size >> 32));
            magnifier.show(floatBits, floatBits2, floatBits3, Float.intBitsToFloat((int) (size & 0xffffffffL)));
            return;
        }
        magnifier.show(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) (position & 0xffffffffL)));
    }
}
