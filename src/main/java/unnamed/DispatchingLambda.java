/*
 * Adapts six composable entry points to one two-argument function object. The constructor fixes a
 * branch number, a TokenFlow and a Function1, and each invoke forwards those two captured values
 * plus the composer argument to the UI function chosen by that branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    public final int kind;
    public final Function1 block;
    public final TokenFlow scope;

    public DispatchingLambda(TokenFlow tokenFlow, Function1 function1, int argCount, int kind) {
        this.kind = kind;
        this.scope = tokenFlow;
        this.block = function1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The second argument is only null-checked by getClass(), and every branch passes
        // updateChangedFlags(1) instead of the incoming value.
        ql4 composer = (ql4) composerArg;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                FlowSectionUi.FlowSection(scope, block, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                FlowPanelUi.FlowPanel(scope, block, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                SliderFunctions.Slider(scope, block, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 3:
                FlowCardUi.FlowCard(scope, block, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                AacUtil.ConfirmationDialog(scope, block, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any kind other than 0 to 4, including negative values, falls through to
            // showPhotoScreen.
            default:
                PhotoSectionUi.showPhotoScreen(scope, block, composer, ComposeUpdater.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
