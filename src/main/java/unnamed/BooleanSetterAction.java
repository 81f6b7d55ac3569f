/*
 * Wraps a callback so that each call first writes a fixed boolean into a shared MutableStateHolder
 * and then runs the callback, returning Unit. The value of kind decides which boolean is written.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanSetterAction implements Function0 {
    public final int kind;
    public final Function0 callback;
    public final MutableStateHolder state;

    public BooleanSetterAction(Function0 callback, MutableStateHolder state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Function0 callback = this.callback;
        MutableStateHolder state = this.state;
        // Kinds 0 and 1 write true, and 2 or any other value writes false. The state is set before
        // the callback runs, so the callback already sees the new value.
        switch(this.kind) {
            case 0:
                state.setValue(true);
                callback.invoke();
                return Unit.INSTANCE;
            case 1:
                state.setValue(true);
                callback.invoke();
                return Unit.INSTANCE;
            case 2:
                state.setValue(false);
                callback.invoke();
                return Unit.INSTANCE;
            default:
                state.setValue(false);
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
