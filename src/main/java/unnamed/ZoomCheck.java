/*
 * A Boolean check over a list and a zoom value, run as a lambda, with the variant chosen by kind.
 * Kind 0 is true when the list has more than one item and zoom is exactly 1.0. Every other kind is
 * true when there is more than one item and zoom is below 1.1.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ZoomCheck implements Function0 {
    public final int kind;
    public final List items;
    public final FloatValueHolder zoomState;

    public ZoomCheck(List list, FloatValueHolder zoomState, int kind) {
        this.kind = kind;
        this.items = list;
        this.zoomState = zoomState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean result = false;
        int kind = this.kind;
        FloatValueHolder zoomState = this.zoomState;
        List list = this.items;
        switch (kind) {
            case 0:
                // Exact float comparison: a zoom of 1.0001 gives false here but true for the other
                // kinds.
                if (list.size() > 1 && zoomState.getFloatValue() == 1.0f) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 1:
                if (list.size() > 1 && zoomState.getFloatValue() < 1.1f) {
                    result = true;
                }
                return Boolean.valueOf(result);
            default:
                if (list.size() > 1 && zoomState.getFloatValue() < 1.1f) {
                    result = true;
                }
                return Boolean.valueOf(result);
        }
    }
}
