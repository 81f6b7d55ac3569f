/*
 * Defers a Function1 call until invoke, then passes it the stored ResultHolder3 and returns Unit.
 * Kind 0 first wraps the holder in a WrappedResultHolder; every other kind, including unlisted
 * values, passes the holder itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchThunk implements Function0 {
    public final int kind;
    public final Function1 action;
    public final ResultHolder3 target;

    public DispatchThunk(Function1 action, ResultHolder3 target, int kind) {
        this.kind = kind;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ResultHolder3 target = this.target;
        Function1 action = this.action;
        switch (kind) {
            case 0:
                // This is the only case that wraps the target, so here the action receives a
                // WrappedResultHolder rather than the bare holder.
                action.invoke(new WrappedResultHolder(target));
                break;
            case 1:
                action.invoke(target);
                break;
            case 2:
                action.invoke(target);
                break;
            case 3:
                action.invoke(target);
                break;
            case 4:
                action.invoke(target);
                break;
            case 5:
                action.invoke(target);
                break;
            case 6:
                action.invoke(target);
                break;
            default:
                // Cases 1 to 6 and the default all run the same call, so any kind other than 0
                // behaves identically.
                action.invoke(target);
                break;
        }
        return Unit.INSTANCE;
    }
}
