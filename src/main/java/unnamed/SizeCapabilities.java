/*
 * Reports size and frame-rate ranges, alignments and a size check. supports also accepts a size
 * whose swapped form passes when isSizeSwapped is true.
 */
package unnamed;

import android.util.Range;

public interface SizeCapabilities {

    int getHeightAlignment();

    Range getSupportedFrameRates();

    Range getSupportedHeights();

    Range getSupportedHeightsFor(int width);

    Range getSupportedWidths();

    Range getSupportedWidthsFor(int height);

    int getWidthAlignment();

    boolean isSizeSwapped();

    boolean isSupportedSize(int width, int height);

    /**
     * Example: for 1080 by 1920 with swapping on, 1920 by 1080 is tried if the first check fails.
     */
    default boolean supports(int width, int height) {
        return isSupportedSize(width, height) || (isSizeSwapped() && isSupportedSize(height, width));
    }
}
