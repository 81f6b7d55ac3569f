/*
 * Maps an integer code to a shape from the theme's shape set, which is read through the composer.
 * Some codes give variants built by replacing corners with CornerSizes.none. Any code without a
 * case, including 13, gets RoundedShapes.fallback. The static block builds a ProviderHolder around
 * a kind-23 SwitchingProvider without keeping it.
 */
package unnamed;

public abstract class TypographyResolver {

    static {
        SwitchingProvider switchingProvider = new SwitchingProvider(23);
        new ProviderHolder(switchingProvider);
    }

    public static final rba resolveTextStyle(int i, ql4 composer) {
        // The theme is looked up through composer.k with LOCAL_THEME, and only its shapes field is
        // used.
        ica shapes = ((TextLayoutProvider) composer.k(ThemeLocals.LOCAL_THEME)).shapes;
        db9 tertiary = shapes.d;
        db9 secondary = shapes.a;
        db9 primary = shapes.e;
        FallbackShape fallback = RoundedShapes.fallback;
        // Example: 1 gives shapes.e, 3 gives shapes.e with two corners flattened, 4 gives
        // shapes.a, and 7 gives shapes.d.
        if (i == 1) {
            return primary;
        }
        if (i == 2) {
            return shapes.g;
        }
        if (i == 0) {
            return shapes.h;
        }
        if (i == 3) {
            return flattenStyle(primary);
        }
        if (i == 4) {
            return secondary;
        }
        if (i == 5) {
            return flattenStyle(secondary);
        }
        if (i == 6) {
            return eb9.a;
        }
        if (i == 7) {
            return tertiary;
        }
        if (i == 9) {
            return shapes.f;
        }
        if (i == 8) {
            vc3 none;
            return db9.b(shapes.d, none = CornerSizes.none, null, null, none, 6);
        }
        if (i == 11) {
            return flattenStyle(tertiary);
        }
        if (i == 12) {
            return shapes.c;
        }
        // Code 13 skips straight to the fallback, as does any code outside 0 to 14.
        if (i != 13) {
            if (i == 14) {
                return shapes.b;
            }
            if (i == 10) {
                vc3 none;
                return db9.b(shapes.d, null, none = CornerSizes.none, none, null, 9);
            }
        }
        return fallback;
    }

    // Copies the shape with the two corners selected by mask 3 set to no rounding
    public static db9 flattenStyle(db9 shape) {
        vc3 none;
        return db9.b(shape, null, null, none = CornerSizes.none, none, 3);
    }
}
