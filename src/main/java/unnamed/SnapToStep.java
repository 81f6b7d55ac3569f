/*
 * One-argument callback that moves one thumb of a range slider to a requested value and reports
 * whether it moved. Kind 0 handles the start thumb and any other kind the end thumb. Both clamp
 * the value to the range, optionally snap it to the nearest step position, and compare it with the
 * model's current value. On a change the new pair is packed and either given to onValueChange or
 * written into the model, then onValueChangeFinished runs. The result is true on a change and
 * false otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SnapToStep implements Function1 {
    public final int kind;
    public final RangeValue range;
    public final RangeSliderModel state;

    public SnapToStep(RangeValue range, RangeSliderModel state, int kind) {
        this.kind = kind;
        this.range = range;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = true;
        RangeSliderModel sliderState = this.state;
        RangeValue rangeValue = this.range;
        // The argument must be a Float; a null or other type throws here.
        float floatValue = (Float) obj;
        switch (i) {
            case 0:
                float start = rangeValue.start;
                float endInclusive = rangeValue.endInclusive;
                float coerced = RangeUtils.coerceIn(floatValue, start, endInclusive);
                // Snapping happens only with at least one step. n steps give n+2 evenly spaced
                // positions, indices 0 to n+1. Example: range 0 to 10 with 4 steps gives positions
                // 0, 2, 4, 6, 8 and 10, and 4.9 snaps to 4.
                if (sliderState.startSteps() > 0) {
                    int lastIndex = sliderState.startSteps() + 1;
                    if (lastIndex >= 0) {
                        float minDistance = Float.MAX_VALUE;
                        float snapped = coerced;
                        int index = 0;
                        while (true) {
                            // The step count is read again on each pass, so the positions follow
                            // the model's current value.
                            float candidate = ChipGroup.lerp(start, endInclusive, (float) index / (sliderState.startSteps() + 1));
                            float delta = candidate - coerced;
                            // Using <= means a tie picks the later, larger position. Example: 5.0
                            // with positions 4 and 6 snaps to 6.
                            if (Math.abs(delta) <= minDistance) {
                                minDistance = Math.abs(delta);
                                snapped = candidate;
                            }
                            if (index == lastIndex) {
                                coerced = snapped;
                                break;
                            }
                            index++;
                        }
                    }
                }
                // The check uses the clamped and snapped value, so a drag that snaps back to the
                // current start returns false and fires no callbacks.
                if (coerced != sliderState.activeStart.floatValue()) {
                    // Only the start changes; the end is packed at its current value.
                    long packed = RangePacking.pack(coerced, sliderState.activeEnd.floatValue());
                    if (packed != RangePacking.pack(sliderState.activeStart.floatValue(), sliderState.activeEnd.floatValue())) {
                        Function1 onStartChange = sliderState.onValueChange;
                        // With a listener installed, the model's fields are left unchanged here
                        // and the new pair goes only to the listener.
                        if (onStartChange != null) {
                            onStartChange.invoke(new PackedRange(packed));
                        } else {
                            sliderState.setActiveRangeStart(PackedRange.start(packed));
                            sliderState.setActiveRangeEnd(PackedRange.end(packed));
                        }
                    }
                    // Runs whenever the start value differs, even if the packed pair matched the
                    // current one and no change was sent.
                    Function0 onStartFinished = sliderState.onValueChangeFinished;
                    if (onStartFinished != null) {
                        onStartFinished.invoke();
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            // Mirrors case 0 for the end thumb, using endSteps and packing the current activeStart
            // with the new end.
            default:
                float lowerBound = rangeValue.start;
                float upperBound = rangeValue.endInclusive;
                float coercedEnd = RangeUtils.coerceIn(floatValue, lowerBound, upperBound);
                if (sliderState.endSteps() > 0) {
                    int lastEndIndex = sliderState.endSteps() + 1;
                    if (lastEndIndex >= 0) {
                        float minEndDistance = Float.MAX_VALUE;
                        float snappedEnd = coercedEnd;
                        int endIndex = 0;
                        while (true) {
                            float endCandidate = ChipGroup.lerp(lowerBound, upperBound, (float) endIndex / (sliderState.endSteps() + 1));
                            float endDelta = endCandidate - coercedEnd;
                            if (Math.abs(endDelta) <= minEndDistance) {
                                minEndDistance = Math.abs(endDelta);
                                snappedEnd = endCandidate;
                            }
                            if (endIndex == lastEndIndex) {
                                coercedEnd = snappedEnd;
                                break;
                            }
                            endIndex++;
                        }
                    }
                }
                // As in case 0, an end that clamps or snaps back to its current value returns
                // false without callbacks.
                if (coercedEnd != sliderState.activeEnd.floatValue()) {
                    long packedEnd = RangePacking.pack(sliderState.activeStart.floatValue(), coercedEnd);
                    if (packedEnd != RangePacking.pack(sliderState.activeStart.floatValue(), sliderState.activeEnd.floatValue())) {
                        Function1 onEndChange = sliderState.onValueChange;
                        if (onEndChange != null) {
                            onEndChange.invoke(new PackedRange(packedEnd));
                        } else {
                            sliderState.setActiveRangeStart(PackedRange.start(packedEnd));
                            sliderState.setActiveRangeEnd(PackedRange.end(packedEnd));
                        }
                    }
                    Function0 onEndFinished = sliderState.onValueChangeFinished;
                    if (onEndFinished != null) {
                        onEndFinished.invoke();
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
