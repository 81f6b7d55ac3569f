/*
 * Function reference that calls collect on the FlowItem receiver with the given continuation. The
 * suspension marker is passed through; any other result becomes Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowItemCollectReference extends CallableReferenceImpl implements Function1 {
    public FlowItemCollectReference(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, i2, cls, obj, str, str2);
    }

    @Override
    public final Object invoke(Object obj) {
        zj2 continuation = (zj2) obj;
        Object result = ((FlowItem) this.receiver).collect(continuation);
        return result == im2.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
