/*
 * A no-argument click handler whose behaviour is chosen by the type code given at construction.
 * Each branch either pushes a new value into the shared MutableStateHolder, emits an event through
 * the callback, or does both. The type fixes what the holder must contain: a Pair for 2, a
 * LocalDate for 7, a Gender for 8 and a String for the default branch. Any other content fails the
 * cast when clicked.
 */
package unnamed;

import java.time.LocalDate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickAction implements Function0 {
    /**
     * Values 0 to 8 select the matching case, and every other value falls to the default branch.
     */
    public final int type;
    public final Function1 callback;
    public final MutableStateHolder state;

    public ClickAction(Function1 function1, MutableStateHolder state, int i) {
        this.type = i;
        this.callback = function1;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        MutableStateHolder state = this.state;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // The callback gets the close action first, and only then is the state set to
                // false.
                function1.invoke(CloseAction.INSTANCE);
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Clears the text input held in state and reports the empty text, so both the
                // field and the listener agree on "".
                state.setValue(new TextInputValue(0L, 6, ""));
                function1.invoke(new TextChangedEvent(""));
                return Unit.INSTANCE;
            case 2:
                // Forwards the Pair currently held in state unchanged, with no state update.
                function1.invoke((Pair) state.getValue());
                return Unit.INSTANCE;
            case 3:
                // The state is set to "" before the event is built, so the event carries the value
                // read back from the holder right after that write.
                state.setValue("");
                function1.invoke(new TextUpdatedEvent((String) state.getValue()));
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 5 store the tone and emit that same enum value, so the state and the
                // callback always see the same tone.
                FeedbackRateToneEnum feedbackRateToneEnum = FeedbackRateToneEnum.Positive;
                state.setValue(feedbackRateToneEnum);
                function1.invoke(feedbackRateToneEnum);
                return Unit.INSTANCE;
            case 5:
                FeedbackRateToneEnum feedbackRateToneEnum2 = FeedbackRateToneEnum.Negative;
                state.setValue(feedbackRateToneEnum2);
                function1.invoke(feedbackRateToneEnum2);
                return Unit.INSTANCE;
            case 6:
                // Same reset as case 1, but reported as a query change instead of a text change.
                state.setValue(new TextInputValue(0L, 6, ""));
                function1.invoke(new QueryChangedEvent(""));
                return Unit.INSTANCE;
            case 7:
                // Reads the LocalDate from state three times to split it into day, month and year.
                // For 2024-03-15 the event gets 15, 3 and 2024.
                function1.invoke(new DateSelectedEvent(((LocalDate) state.getValue()).getDayOfMonth(), ((LocalDate) state.getValue()).getMonthValue(), ((LocalDate) state.getValue()).getYear()));
                return Unit.INSTANCE;
            case 8:
                function1.invoke(new GenderSelectedEvent((Gender) state.getValue()));
                return Unit.INSTANCE;
            default:
                // Every type outside 0 to 8 ends here and confirms the String currently in state.
                function1.invoke(new TextConfirmedEvent((String) state.getValue()));
                return Unit.INSTANCE;
        }
    }
}
