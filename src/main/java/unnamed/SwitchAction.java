/*
 * Zero-argument callback that triggers feedback on the target and then passes one fixed action to
 * callback, with both chosen by kind. Kind 0 uses feedback code 9 with PrimaryAction. Kinds 1 to 5
 * use code 0 with SecondaryAction, TertiaryAction and the upper, middle and lower MenuAction
 * items. Any other kind uses code 0 with DefaultAction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchAction implements Function0 {
    public final int kind;
    public final FeedbackPerformer target;
    public final Function1 callback;

    public SwitchAction(FeedbackPerformer target, Function1 callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function1 callback = this.callback;
        FeedbackPerformer target = this.target;
        // Every branch casts target to ViewFeedbackPerformer before calling callback, so any other
        // FeedbackPerformer type throws ClassCastException and callback never runs.
        switch (kind) {
            case 0: {
                ((ViewFeedbackPerformer) target).perform(9);
                callback.invoke(PrimaryAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((ViewFeedbackPerformer) target).perform(0);
                callback.invoke(SecondaryAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((ViewFeedbackPerformer) target).perform(0);
                callback.invoke(TertiaryAction.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ((ViewFeedbackPerformer) target).perform(0);
                callback.invoke(MenuAction.UPPER_ITEM);
                return Unit.INSTANCE;
            }
            case 4: {
                ((ViewFeedbackPerformer) target).perform(0);
                callback.invoke(MenuAction.MIDDLE_ITEM);
                return Unit.INSTANCE;
            }
            case 5: {
                ((ViewFeedbackPerformer) target).perform(0);
                callback.invoke(MenuAction.LOWER_ITEM);
                return Unit.INSTANCE;
            }
            default: {
                ((ViewFeedbackPerformer) target).perform(0);
                callback.invoke(DefaultAction.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
