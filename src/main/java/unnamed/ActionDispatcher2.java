/*
 * Wraps an ActionViewModel as a one-argument function that casts each argument to ActionEvent,
 * passes it to handleAction and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher2 implements Function1 {
    public final int mode;
    public final ActionViewModel handler;

    public ActionDispatcher2(ActionViewModel handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        ActionViewModel handler = this.handler;
        ActionEvent event = (ActionEvent) arg;
        // Every mode value takes the same path, and a null event throws NullPointerException at
        // getClass() before the handler runs.
        switch (mode) {
            case 0:
                event.getClass();
                handler.handleAction(event);
                return Unit.INSTANCE;
            default:
                event.getClass();
                handler.handleAction(event);
                return Unit.INSTANCE;
        }
    }
}
