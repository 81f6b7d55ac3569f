/*
 * Places one placeable at an offset taken from the difference between a target width and height
 * and a packed size, with the horizontal part depending on layout direction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenterAlignPlacer extends LambdaBase implements Function1 {
    public final long sizePacked;
    public final int width;
    public final int height;
    public final SubscribableSource density;
    public final PlaceableItem placeable;

    public CenterAlignPlacer(AlignmentNode alignmentNode, long j, int i, int i2, SubscribableSource subscribableSource, PlaceableItem placeable) {
        super(1);
        this.sizePacked = j;
        this.width = i;
        this.height = i2;
        this.density = subscribableSource;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScopeBase scope = (PlacementScopeBase) obj;
        // Both sizes are packed with width in the high 32 bits and height in the low 32 bits. f2
        // and f3 are half the width and height differences, so width 100 against 60 gives f2 = 20.
        long j = ((long) this.width << 32) | (this.height & 4294967295L);
        Constraints2 layoutDirection = this.density.getLayoutDirection();
        float f = 1;
        long j2 = this.sizePacked;
        float f2 = (((int) (j >> 32)) - ((int) (j2 >> 32))) / 2.0f;
        float f3 = (((int) (j & 4294967295L)) - ((int) (4294967295L & j2))) / 2.0f;
        float f5 = layoutDirection == Constraints2.Ltr ? -1.0f : -1.0f * (-1.0f);
        float f6 = f - f;
        // f5 is -1 in left-to-right and 1 otherwise, and f6 is 0. So x is 0 in left-to-right and 2
        // * f2 otherwise (40 in the example), while y is always 0.
        int round = Math.round((f5 + 1.0f) * f2);
        PlacementScopeBase.placeAt(scope, this.placeable, (Math.round(f6 * f3) & 4294967295L) | ((long) round << 32));
        return Unit.INSTANCE;
    }
}
