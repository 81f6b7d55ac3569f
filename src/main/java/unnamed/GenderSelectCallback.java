/*
 * A no-argument callback that sends a GenderSelectedEvent to onEvent and then runs onDone; variant
 * 0 sends Female, and any other variant sends Male.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GenderSelectCallback implements Function0 {

    public final int variant;

    public final Function1 onEvent;

    public final Function0 onDone;

    public GenderSelectCallback(Function1 onEvent, Function0 onDone, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Function0 onDone = this.onDone;
        Function1 onEvent = this.onEvent;
        // Both branches call onEvent before onDone and return Unit.
        switch (variant) {
            case 0:
                onEvent.invoke(new GenderSelectedEvent(Gender.Female));
                onDone.invoke();
                return Unit.INSTANCE;
            default:
                onEvent.invoke(new GenderSelectedEvent(Gender.Male));
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
