/*
 * Turns a plain single-argument callback into a typed event emitter. The constructor stores a
 * branch number and a downstream Function1. Each invoke casts its argument to the type that branch
 * expects, usually wraps it in the matching event object, and passes the result to the callback.
 * Every branch returns Unit.INSTANCE, so callers use it only for its side effect, and because kind
 * is final one instance always takes the same branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventRouter2 implements Function1 {
    public final int kind;
    public final Function1 callback;

    /**
     * argument is the branch selector, not a value later passed to invoke; since kind is final,
     * each event kind needs its own instance.
     */
    public EventRouter2(int argument, Function1 function1) {
        this.kind = argument;
        this.callback = function1;
    }


    @Override
    public final Object invoke(Object argument) {
        // Branches group by expected input: 0–2 and 24 take a String; 3–7, 27, 28 and default take
        // a ShortProductModel; 8–12 and 16–20 take a MainProductModel; 13 and 21 take a
        // MediaItem2; 14 and 22 take a ResultHolder3; 15 and 23 take a Filter. Any other type
        // throws ClassCastException before the callback runs.
        switch (kind) {
            case 0: {
                String string = (String) argument;
                // getClass() acts as a null check here and in every branch: a null argument throws
                // NullPointerException, so the callback never receives an event wrapping null.
                string.getClass();
                callback.invoke(new TextFirstEvent(string));
                return Unit.INSTANCE;
            }
            case 1: {
                String string = (String) argument;
                string.getClass();
                callback.invoke(new TextSecondEvent(string));
                return Unit.INSTANCE;
            }
            case 2: {
                String string = (String) argument;
                string.getClass();
                callback.invoke(new TextThirdEvent(string));
                return Unit.INSTANCE;
            }
            case 3: {
                ShortProductModel model = (ShortProductModel) argument;
                model.getClass();
                // For example, an EventRouter2 built with 3 and invoked with a ShortProductModel m
                // calls the callback with new ShortProductFirstEvent(m).
                callback.invoke(new ShortProductFirstEvent(model));
                return Unit.INSTANCE;
            }
            case 4: {
                ShortProductModel model = (ShortProductModel) argument;
                model.getClass();
                callback.invoke(new ShortProductSecondEvent(model));
                return Unit.INSTANCE;
            }
            case 5: {
                ShortProductModel model = (ShortProductModel) argument;
                model.getClass();
                callback.invoke(new ShortProductThirdEvent(model));
                return Unit.INSTANCE;
            }
            case 6: {
                ShortProductModel model = (ShortProductModel) argument;
                model.getClass();
                callback.invoke(new ShortProductFourthEvent(model));
                return Unit.INSTANCE;
            }
            case 7: {
                ShortProductModel model = (ShortProductModel) argument;
                model.getClass();
                callback.invoke(new ShortProductFifthEvent(model));
                return Unit.INSTANCE;
            }
            case 8: {
                MainProductModel model = (MainProductModel) argument;
                model.getClass();
                // Branches 8–12 and 16–20 accept the same MainProductModel input and differ only
                // in the event class, e.g. branch 9 emits MainProductSecondEvent while branch 17
                // emits OtherMainProductSecondEvent.
                callback.invoke(new MainProductFirstEvent(model));
                return Unit.INSTANCE;
            }
            case 9: {
                MainProductModel model = (MainProductModel) argument;
                model.getClass();
                callback.invoke(new MainProductSecondEvent(model));
                return Unit.INSTANCE;
            }
            case 10: {
                MainProductModel model = (MainProductModel) argument;
                model.getClass();
                callback.invoke(new MainProductThirdEvent(model));
                return Unit.INSTANCE;
            }
            case 11: {
                MainProductModel model = (MainProductModel) argument;
                model.getClass();
                callback.invoke(new MainProductFourthEvent(model));
                return Unit.INSTANCE;
            }
            case 12: {
                MainProductModel model = (MainProductModel) argument;
                model.getClass();
                callback.invoke(new MainProductFifthEvent(model));
                return Unit.INSTANCE;
            }
            case 13: {
                MediaItem2 item = (MediaItem2) argument;
                item.getClass();
                // Branches 13 and 21 differ only in wrapping the item as MediaItemEvent or
                // OtherMediaItemEvent.
                callback.invoke(new MediaItemEvent(item));
                return Unit.INSTANCE;
            }
            case 14: {
                ResultHolder3 holder = (ResultHolder3) argument;
                holder.getClass();
                callback.invoke(new ResultHolderEvent(holder));
                return Unit.INSTANCE;
            }
            case 15: {
                Filter filter = (Filter) argument;
                filter.getClass();
                // Branches 15 and 23 both take a Filter; 15 emits FilterEvent and 23 emits
                // OtherFilterEvent.
                callback.invoke(new FilterEvent(filter));
                return Unit.INSTANCE;
            }
            case 16: {
                MainProductModel model = (MainProductModel) argument;
                model.getClass();
                callback.invoke(new OtherMainProductFirstEvent(model));
                return Unit.INSTANCE;
            }
            case 17: {
                MainProductModel model = (MainProductModel) argument;
                model.getClass();
                callback.invoke(new OtherMainProductSecondEvent(model));
                return Unit.INSTANCE;
            }
            case 18: {
                MainProductModel model = (MainProductModel) argument;
                model.getClass();
                callback.invoke(new OtherMainProductThirdEvent(model));
                return Unit.INSTANCE;
            }
            case 19: {
                MainProductModel model = (MainProductModel) argument;
                model.getClass();
                callback.invoke(new OtherMainProductFourthEvent(model));
                return Unit.INSTANCE;
            }
            case 20: {
                MainProductModel model = (MainProductModel) argument;
                model.getClass();
                callback.invoke(new OtherMainProductFifthEvent(model));
                return Unit.INSTANCE;
            }
            case 21: {
                MediaItem2 item = (MediaItem2) argument;
                item.getClass();
                callback.invoke(new OtherMediaItemEvent(item));
                return Unit.INSTANCE;
            }
            case 22: {
                ResultHolder3 holder = (ResultHolder3) argument;
                holder.getClass();
                callback.invoke(new OtherResultHolderEvent(holder));
                return Unit.INSTANCE;
            }
            case 23: {
                Filter filter = (Filter) argument;
                filter.getClass();
                callback.invoke(new OtherFilterEvent(filter));
                return Unit.INSTANCE;
            }
            case 24: {
                String string = (String) argument;
                string.getClass();
                // Branch 24 is a fourth String branch, separate from 0–2, wrapping the text as
                // TextInputEvent.
                callback.invoke(new TextInputEvent(string));
                return Unit.INSTANCE;
            }
            case 25: {
                InputEvent event = (InputEvent) argument;
                event.getClass();
                // Unlike most branches, the InputEvent is passed through unwrapped after the same
                // null check.
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 26: {
                ParentBase parent = (ParentBase) argument;
                parent.getClass();
                // Also forwarded as-is: the callback receives the ParentBase object itself.
                callback.invoke(parent);
                return Unit.INSTANCE;
            }
            case 27: {
                ShortProductModel model = (ShortProductModel) argument;
                model.getClass();
                // Branches 27 and 28 build the same ConfigPairHolder shape and differ only in the
                // ConfigSection constant, CutPrice versus DopVits.
                callback.invoke(new ConfigPairHolder(model, ConfigSection.CutPrice));
                return Unit.INSTANCE;
            }
            case 28: {
                ShortProductModel model = (ShortProductModel) argument;
                model.getClass();
                callback.invoke(new ConfigPairHolder(model, ConfigSection.DopVits));
                return Unit.INSTANCE;
            }
            // Every kind outside 0–28, including negative values, lands here and emits a
            // ConfigPairEvent rather than a ConfigPairHolder, paired with DopVits like branch 28.
            default: {
                ShortProductModel model = (ShortProductModel) argument;
                model.getClass();
                callback.invoke(new ConfigPairEvent(model, ConfigSection.DopVits));
                return Unit.INSTANCE;
            }
        }
    }
}
