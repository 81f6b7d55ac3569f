/*
 * Forwards a two-argument call to one of nine section renderers picked by variant. Each renderer
 * gets the same ScreenState, onEvent callback and composer. Variants 0 to 7 each map to one
 * renderer, and 8 or any other value falls to DeliveryComponents.CollectOnStart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements Function2 {
    public final int variant;
    public final ScreenState state;
    public final Function1 onEvent;

    /**
     * changed is accepted but not stored; only variant, state and onEvent are kept.
     */
    public ContentLambda9(ScreenState state, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Function1 onEvent = this.onEvent;
        ScreenState state = this.state;
        // The second argument must be an Integer, because the cast below throws otherwise, and a
        // null throws too. Its value is then unused: every renderer gets rl2.V(1) instead.
        ql4 composer = (ql4) composerObject;
        ((Integer) changedObject).getClass();
        // Each variant recomposes a different screen section with the same state and callback.
        switch (variant) {
            case 0:
                StateOverview.Overview(state, onEvent, composer, rl2.V(1));
                return Unit.INSTANCE;
            case 1:
                StateHeader.Header(state, onEvent, composer, rl2.V(1));
                return Unit.INSTANCE;
            case 2:
                ComposeUiHelpers.ConfirmDialog(state, onEvent, composer, rl2.V(1));
                return Unit.INSTANCE;
            case 3:
                StateFooter.Footer(state, onEvent, composer, rl2.V(1));
                return Unit.INSTANCE;
            case 4:
                StateDetails.Details(state, onEvent, composer, rl2.V(1));
                return Unit.INSTANCE;
            case 5:
                Assertions.Content(state, onEvent, composer, rl2.V(1));
                return Unit.INSTANCE;
            case 6:
                StateList.Items(state, onEvent, composer, rl2.V(1));
                return Unit.INSTANCE;
            case 7:
                StateActions.Actions(state, onEvent, composer, rl2.V(1));
                return Unit.INSTANCE;
            default:
                DeliveryComponents.CollectOnStart(state, onEvent, composer, rl2.V(1));
                return Unit.INSTANCE;
        }
    }
}
