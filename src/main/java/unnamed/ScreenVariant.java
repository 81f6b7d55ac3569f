/*
 * Four shared ScreenVariant instances, told apart only by identity since the class adds no fields.
 */
package unnamed;

public final class ScreenVariant extends ScreenVariantBase {
    public static final ScreenVariant PRIMARY = new ScreenVariant();
    public static final ScreenVariant SECONDARY = new ScreenVariant();
    public static final ScreenVariant TERTIARY = new ScreenVariant();
    public static final ScreenVariant QUATERNARY = new ScreenVariant();
}
