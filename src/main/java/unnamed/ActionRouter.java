/*
 * Adapts a DiscountsViewModel to a one-argument Kotlin function whose behavior is picked by an
 * integer kind fixed at construction. Kinds 0 and 1 cast the argument to ParentBase and pass it to
 * the view model's onEvent. Every other kind casts it to String and logs it through Logger3.log.
 * Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionRouter implements Function1 {
    public final int kind;
    public final DiscountsViewModel handler;

    public ActionRouter(DiscountsViewModel discountsViewModel, int i) {
        this.kind = i;
        this.handler = discountsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DiscountsViewModel discountsViewModel = this.handler;
        // Any kind other than 0, 1 or 2 falls to default, which behaves exactly like case 2.
        switch (i) {
            case 0:
                ParentBase action = (ParentBase) obj;
                discountsViewModel.onEvent(action);
                return Unit.INSTANCE;
            case 1:
                ParentBase action2 = (ParentBase) obj;
                discountsViewModel.onEvent(action2);
                return Unit.INSTANCE;
            case 2:
                String message = (String) obj;
                // getClass throws a NullPointerException here if the handler is null, even though
                // the view model is not otherwise used on this path.
                discountsViewModel.getClass();
                LoggerConfig config = LoggerDefaults.config;
                Logger3.log(message, null, false, false, false);
                return Unit.INSTANCE;
            default:
                String message2 = (String) obj;
                discountsViewModel.getClass();
                LoggerConfig config2 = LoggerDefaults.config;
                Logger3.log(message2, null, false, false, false);
                return Unit.INSTANCE;
        }
    }
}
