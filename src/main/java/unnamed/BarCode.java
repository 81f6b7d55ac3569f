/*
 * Banner section holding raw barcode bytes, compared and hashed by array content rather than by
 * reference, with position keys built using the "barcode_" prefix.
 */
package unnamed;

import java.util.Arrays;

public final class BarCode extends BannerSection {
    /**
     * May be null; equals, hashCode and toString each handle that case.
     */
    public final byte[] barCodeBytes;

    public BarCode(byte[] bArr) {
        this.barCodeBytes = bArr;
    }

    @Override // unnamed.BannerSection
    public final String keyAt(int i) {
        return BooleanHashing.keyWithPrefix(i, "barcode_");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            BarCode barCode = (BarCode) obj;
            byte[] bArr = this.barCodeBytes;
            // Two null arrays count as equal, a null and a non-null array do not, and two non-null
            // arrays are compared element by element.
            if (bArr != null) {
                if (barCode.barCodeBytes == null || !Arrays.equals(bArr, barCode.barCodeBytes)) {
                    return false;
                }
            } else if (barCode.barCodeBytes != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        byte[] bArr = this.barCodeBytes;
        if (bArr != null) {
            return Arrays.hashCode(bArr);
        }
        // Null bytes hash to 0, which keeps hashCode consistent with equals treating two null
        // arrays as equal.
        return 0;
    }

    @Override
    public final String toString() {
        return BooleanHashing.concatThree("BarCode(barCode=", Arrays.toString(this.barCodeBytes), ")");
    }
}
