/*
 * A mutable holder whose public fields are a width, a height and a density.
 */
package unnamed;

public final class SizeInfo {
    public float density;
    public int height;
    public int width;
}
