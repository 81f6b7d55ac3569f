/*
 * When invoked with a StrokeScope, clamps the stored width against paint with RangeUtils.clamp and
 * builds a StrokeSpec from that width, paint and alpha. It applies the spec through
 * StrokeScopes.useStroke and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StrokeDrawAction implements Function1
{
    public final float strokeWidth;
    public final RangeValue paint;
    public final int alpha;
    
    public StrokeDrawAction(final float strokeWidth, final RangeValue paint, final int alpha) {
        this.strokeWidth = strokeWidth;
        this.paint = paint;
        this.alpha = alpha;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final StrokeScope scope = (StrokeScope)o;
        final StrokeSpec spec = new StrokeSpec(((Number)RangeUtils.clamp(this.strokeWidth, this.paint)).floatValue(), this.paint, this.alpha);
        StrokeScopes.useStroke(scope, spec);
        return Unit.INSTANCE;
    }
}
