/*
 * Forwards a CallbackEvent to its dispatcher. Every mode takes the same path: getClass throws
 * NullPointerException on a null event, then the dispatcher gets the event and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReceiverCallback2 implements Function1 {
    public final int mode;
    public final CallbackDispatcher target;

    public ReceiverCallback2(CallbackDispatcher dispatcher, int i) {
        this.mode = i;
        this.target = dispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        CallbackEvent event = (CallbackEvent) obj;
        switch (this.mode) {
            case 0:
                event.getClass();
                this.target.dispatch(event);
                return Unit.INSTANCE;
            default:
                event.getClass();
                this.target.dispatch(event);
                return Unit.INSTANCE;
        }
    }
}
