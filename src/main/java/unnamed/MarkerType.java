/*
 * Twelve shared instances that declare no fields of their own. They are told apart only by
 * reference, so callers compare them with == or identity-based equality.
 */
package unnamed;

public final class MarkerType extends MarkerBase {
    public static final MarkerType variantA = new MarkerType();
    public static final MarkerType variantB = new MarkerType();
    public static final MarkerType variantC = new MarkerType();
    public static final MarkerType variantD = new MarkerType();
    public static final MarkerType variantE = new MarkerType();
    public static final MarkerType variantF = new MarkerType();
    public static final MarkerType variantG = new MarkerType();
    public static final MarkerType variantH = new MarkerType();
    public static final MarkerType variantI = new MarkerType();
    public static final MarkerType variantJ = new MarkerType();
    public static final MarkerType variantK = new MarkerType();
    public static final MarkerType variantL = new MarkerType();
}
