/*
 * Holds one int color, which defaults to 0xFFFFFF00 when no argument is given.
 */
package unnamed;

public final class ColorValue extends ColorBase {
    public final int colorValue;

    public ColorValue(int colorValue) {
        this.colorValue = colorValue;
    }

    public ColorValue() {
        this(0xFFFFFF00);
    }
}
