/*
 * Adapts a two-argument function into a one-argument callback: invoke passes its argument, cast to
 * Boolean, together with the stored MainProductModel to the function, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoolInvokeAdapter implements Function1 {
    public final int kind;
    public final Function2 function;
    public final MainProductModel param;

    public BoolInvokeAdapter(Function2 function, MainProductModel model, int kind) {
        this.kind = kind;
        this.function = function;
        this.param = model;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MainProductModel param = this.param;
        Function2 function = this.function;
        // A non-Boolean argument throws ClassCastException here, while null passes through to the
        // function.
        Boolean value = (Boolean) obj;
        // Both branches make the same call, so kind has no effect on the result.
        switch (kind) {
            case 0:
                function.invoke(value, param);
                return Unit.INSTANCE;
            default:
                function.invoke(value, param);
                return Unit.INSTANCE;
        }
    }
}
