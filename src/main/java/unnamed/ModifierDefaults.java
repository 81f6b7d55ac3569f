/*
 * Holds two shared local keys and two preset border specs, and builds border specs whose arguments
 * can each be reset to a default through a bit mask.
 */
package unnamed;

public abstract class ModifierDefaults {
    public static final BorderSpec FILLED_BORDER;
    public static final BorderSpec OUTLINE_BORDER;
    public static final LocalKey PRIMARY_SPEC;
    public static final StaticLocalKey SECONDARY_SPEC;

    static {
        SwitchingProvider switchingProvider = new SwitchingProvider(3);
        PRIMARY_SPEC = new LocalKey(0, switchingProvider);
        SECONDARY_SPEC = new StaticLocalKey(new IndexedFactory(25));
        // These presets are what createBorder returns whenever radius is NaN, color is Zero and
        // shape is null.
        FILLED_BORDER = new BorderSpec(true, Float.NaN, Color2.Zero, null, true);
        OUTLINE_BORDER = new BorderSpec(false, Float.NaN, Color2.Zero, null, true);
    }

    // Each set bit of mask replaces the matching argument with its default.
    public static BorderSpec createBorder(boolean bounded, float radius, long color, ShapeProvider shape, int mask) {
        // Mask bits: 1 bounded, 2 radius, 4 color, 8 shape; e.g. mask 6 resets radius to NaN and
        // color to Zero but keeps the passed bounded and shape.
        if ((mask & 1) != 0) {
            bounded = true;
        }
        if ((mask & 2) != 0) {
            radius = Float.NaN;
        }
        if ((mask & 4) != 0) {
            color = Color2.Zero;
        }
        if ((mask & 8) != 0) {
            shape = null;
        }
        // With all three optional values at their defaults, a shared preset is returned instead of
        // a new spec, chosen only by bounded.
        if (Dimensions.isEqual(radius, Float.NaN) && UnsignedLong.isEqual(color, Color2.Zero) && shape == null) {
            return bounded ? FILLED_BORDER : OUTLINE_BORDER;
        }
        return new BorderSpec(bounded, radius, color, shape, true);
    }
}
