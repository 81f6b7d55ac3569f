/*
 * Applies an animated value to a graphics layer: mode 0 sets alpha, and any other mode sets scaleX
 * and scaleY to the same value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderBinder implements Function1 {
    public final int mode;
    public final AnimatedValue source;

    public SliderBinder(AnimatedValue source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope) {
        LayerScope layerScope = (LayerScope) scope;
        layerScope.getClass();
        switch (this.mode) {
            case 0:
                // The source is read on each invoke, so every layer update uses its current value,
                // which must be a Number.
                layerScope.setAlpha(((Number) this.source.getValue()).floatValue());
                return Unit.INSTANCE;

            default:
                layerScope.setScaleX(((Number) this.source.getValue()).floatValue());
                layerScope.setScaleY(((Number) this.source.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
