/*
 * Function1 whose kind picks its action. Kind 0 copies the held float state into a layer's alpha.
 * Any other kind turns the state into an IntOffset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatValueFunction implements Function1 {
    public final int kind;
    public final StateHolder2 value;

    public FloatValueFunction(StateHolder2 value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FoundationAnchorHolder receiver = (FoundationAnchorHolder) obj;
                receiver.setAlpha(((Number) this.value.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                // x stays 0, the value is packed into the low 32 bits
                long packed = (int) ((Number) this.value.getValue()).floatValue() & 0xffffffffL;
                return new IntOffset(packed);
        }
    }
}
