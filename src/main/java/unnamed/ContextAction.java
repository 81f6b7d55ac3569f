/*
 * Runs one of two actions on a context and message when called as a no-argument Kotlin function,
 * chosen by kind. Kind 0 or 1 shows the message with Toaster.show, and any other kind shares it as
 * text through AndroidUtils.shareText. Every branch returns Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextAction implements Function0 {
    public final int kind;

    public final Context context;

    public final String message;


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                String message = this.message;
                Toaster.show(context, message);
                return Unit.INSTANCE;
            }
            case 1: {
                Context context = this.context;
                String message = this.message;
                Toaster.show(context, message);
                return Unit.INSTANCE;
            }
            default: {
                Context context = this.context;
                String message = this.message;
                AndroidUtils.shareText(context, message);
                // Only the share branch pumps the main event queue after handing off the text.
                EventBus.pumpMainQueue();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * p0 becomes the context and p1 the message, and the kind is passed as the last argument.
     */
    public ContextAction(Context p0, String p1, int kind) {
        this.kind = kind;
        this.context = p0;
        this.message = p1;
    }
}
