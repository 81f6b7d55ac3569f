/*
 * Zero-argument callback that passes the negation of the stored invert flag to the wrapped
 * one-argument callback and returns Unit, for any mode. For example, invert true makes it call the
 * callback with false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvertingCallback implements Function0 {
    public final int mode;
    public final Function1 callback;
    public final boolean invert;

    @Override
    public final Object invoke() {
        int mode = this.mode;
        boolean it = this.invert;
        Function1 callback = this.callback;
        switch (mode) {
            case 0: {
                callback.invoke(!it);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(!it);
                return Unit.INSTANCE;
            }
        }
    }

    public InvertingCallback(int mode, Function1 callback, boolean invert) {
        this.mode = mode;
        this.callback = callback;
        this.invert = invert;
    }
}
