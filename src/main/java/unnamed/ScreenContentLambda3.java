/*
 * Composable content lambda for the order detail screen, whose variant is fixed by the constructor
 * used. Variant 0 draws the order number row with a cached click action built from onEvent.
 * Variant 1 renders the full order details content with the same state and onEvent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda3 implements Function2 {
    public final int variant;
    public final OrderDetailViewState state;
    public final Function1 onEvent;

    public ScreenContentLambda3(OrderDetailViewState state, Function1 onEvent) {
        this.variant = 0;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Function1 onEvent = this.onEvent;
        OrderDetailViewState state = this.state;
        Composer composer = (Composer) composerArg;
        Integer changedBoxed = (Integer) changedArg;
        switch (variant) {
            case 0: {
                int changed = changedBoxed;
                // Bits 0 and 1 of changed decide skipping. changed = 2 gives false, so the
                // composer may skip, while 3 or 0 force execution.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    String orderNum = state.orderNum;
                    String orderDate = state.orderDate;
                    boolean callbackChanged = composer.changed(onEvent);
                    // The click action is rebuilt only when onEvent changed or nothing is
                    // remembered yet, so the row keeps a stable handler.
                    Object remembered = composer.rememberedValue();
                    if (callbackChanged || remembered == ComposerConstants.EMPTY) {
                        remembered = new OrderClickAction(0, onEvent);
                        composer.updateRememberedValue(remembered);
                    }
                    OrderNumberRow.render(orderNum, orderDate, (Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                OrderDetailsContent.render(state, onEvent, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects variant 1 for any marker value. The third parameter only distinguishes this
     * constructor from the first one.
     */
    public ScreenContentLambda3(OrderDetailViewState state, Function1 onEvent, int marker) {
        this.variant = 1;
        this.state = state;
        this.onEvent = onEvent;
    }
}
