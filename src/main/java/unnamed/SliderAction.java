/*
 * Performs one of four slider operations on a shared SliderState, chosen by kind. It can set a
 * value with range clamping and step snapping, forward a raw value, record the measured size, or
 * end a drag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderAction implements Function1 {

    public final int kind;
    public final SliderState slider;

    public SliderAction(SliderState sliderState, int i) {
        this.kind = i;
        this.slider = sliderState;
    }

    /**
     * Builds the size-recording action, kind 2.
     */
    public SliderAction(ConstraintsValue constraints, SliderState sliderState, MutableStateHolder mutableStateHolder) {
        this.kind = 2;
        this.slider = sliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        SliderState sliderState = this.slider;
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                RangeValue rangeValue = sliderState.range;
                // Clamps into [min, max] first, so the snapping below works on the clamped value.
                float target = MathUtils.coerceIn(floatValue, rangeValue.min, rangeValue.max);
                int i = sliderState.steps;
                // With steps > 0 there are steps + 1 intervals and steps + 2 ticks. For a range of
                // 0 to 10 with steps 4 the ticks are 0, 2, 4, 6, 8, 10, so 4.9 snaps to 4.
                if (i > 0) {
                    int i2 = i + 1;
                    if (i2 >= 0) {
                        float f = Float.POSITIVE_INFINITY;
                        float f2 = target;
                        // Snap to the closest of the evenly spaced ticks, both ends included
                        for (int i3 = 0; i3 <= i2; i3++) {
                            float candidate = CommonUtils.lerp(rangeValue.min, rangeValue.max, (float) i3 / i2);
                            float f3 = candidate - target;
                            // Using <= lets the later tick win a tie: in that example 5 is equally
                            // far from 4 and 6, so it ends at 6.
                            if (Math.abs(f3) <= f) {
                                f = Math.abs(f3);
                                f2 = candidate;
                            }
                        }
                        target = f2;
                    }
                }
                MutableFloatState mutableFloatState = sliderState.value;
                // Only a change is reported. The new value goes to onValueChange when set and
                // otherwise to the state itself, then onValueChangeFinished runs and TRUE tells
                // the caller the action applied; an unchanged value returns FALSE.
                if (target != mutableFloatState.getValue()) {
                    if (target != mutableFloatState.getValue()) {
                        Function1 function1 = sliderState.onValueChange;
                        if (function1 != null) {
                            function1.invoke(Float.valueOf(target));
                        } else {
                            sliderState.notifyValueChange(target);
                        }
                    }
                    Function0 function0 = sliderState.onValueChangeFinished;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                // Forwards the value as given, with no clamping or snapping.
                float floatValue2 = ((Float) obj).floatValue();
                Function1 function12 = sliderState.onValueChange;
                if (function12 != null) {
                    function12.invoke(Float.valueOf(floatValue2));
                } else {
                    sliderState.notifyValueChange(floatValue2);
                }
                return Unit.INSTANCE;
            case 2:
                long packedValue = ((PackedIntSize) obj).packedValue;
                // The upper 32 bits hold width and the lower 32 hold height: 0x0000006400000032
                // gives width 100 and height 50.
                sliderState.width.set((int) (packedValue >> 32));
                sliderState.height.set((int) (packedValue & 0xffffffffL));
                return Unit.INSTANCE;
            default:
                PackedPoint packedPoint = (PackedPoint) obj;
                // Resets the fraction to 0 before notifying onDragStop.
                sliderState.setFraction(0.0f);
                sliderState.onDragStop.invoke();
                return Unit.INSTANCE;
        }
    }
}
