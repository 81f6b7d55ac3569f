/*
 * Runs one of many small fixed behaviours on each invoke call, chosen by the kind number given at
 * construction. Depending on the kind, the argument is cast to a list, Boolean, Long, string,
 * receiver or view. It is then turned into a pair, a mapped value, a side effect or Unit. Several
 * kinds share the same body. Any kind outside 0 to 28 falls to the default branch.
 */
package unnamed;

import android.view.View;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {
    public final int kind;

    /**
     * The host is not stored; only the kind is kept, through the int constructor.
     */
    public ActionFunction(ActionHost host, int i) {
        this(i);
    }

    public ActionFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 1 and 26 only cast the argument to Collector and return Unit; a
            // non-Collector argument throws ClassCastException.
            case 0: {
                Collector receiver = (Collector)obj;
                return Unit.INSTANCE;
            }
            case 1: {
                Collector receiver = (Collector)obj;
                return Unit.INSTANCE;
            }
            case 2: {
                List list = (List)obj;
                // Kinds 2, 4, 5, 12, 15 and 16 share this body: for a list [a, b, c] the result is
                // Pair(a, CollectionsKt.J(1, list)), and an empty list makes get(0) throw.
                list.getClass();
                return new Pair(list.get(0), CollectionsKt.J(1, list));
            }
            case 3: {
                TimeoutReceiver receiver = (TimeoutReceiver)obj;
                receiver.getClass();
                // The result is the same for every receiver; only a null receiver changes the
                // outcome, by failing the getClass check.
                return new DurationValue(Durations.ofCount(2));
            }
            case 4: {
                List list = (List)obj;
                list.getClass();
                return new Pair(list.get(0), CollectionsKt.J(1, list));
            }
            case 5: {
                List list = (List)obj;
                list.getClass();
                return new Pair(list.get(0), CollectionsKt.J(1, list));
            }
            case 6: {
                TransitionScope scope = (TransitionScope)obj;
                scope.getClass();
                return new ContentSwap(Transitions.defaultEnter(null, 3), Transitions.defaultExit(null, 3));
            }
            case 7:
                // true maps to "empty" and false to "content"; a null argument fails on unboxing.
                return ((Boolean)obj).booleanValue() ? "empty" : "content";
            case 8: {
                MessageParts parts = (MessageParts)obj;
                parts.getClass();
                return parts.headers();
            }
            case 9: {
                MessageParts parts = (MessageParts)obj;
                parts.getClass();
                return parts.trailers();
            }
            case 10:
                ((Boolean)obj).getClass();
                // After the null check the answer is false for either input, unlike kind 11, which
                // returns the negation.
                return false;
            case 11:
                return !((Boolean)obj).booleanValue();
            case 12: {
                List list = (List)obj;
                list.getClass();
                return new Pair(list.get(0), CollectionsKt.J(1, list));
            }
            case 13: {
                String message = (String)obj;
                message.getClass();
                EventChannel channel = EventBus.instance;
                // Kinds 13 and 14 report the message with a null second argument and all three
                // flags false, then return Unit.
                BuilderExtensionsKt.report(message, null, false, false, false);
                return Unit.INSTANCE;
            }
            case 14: {
                String message = (String)obj;
                message.getClass();
                EventChannel channel = EventBus.instance;
                BuilderExtensionsKt.report(message, null, false, false, false);
                return Unit.INSTANCE;
            }
            case 15: {
                List list = (List)obj;
                list.getClass();
                return new Pair(list.get(0), CollectionsKt.J(1, list));
            }
            case 16: {
                List list = (List)obj;
                list.getClass();
                return new Pair(list.get(0), CollectionsKt.J(1, list));
            }
            case 17: {
                FocusNode node = (FocusNode)obj;
                return true;
            }
            case 18:
                return PayloadUtils.capturedAtFixed((EventPayload)obj);
            case 19: {
                Collector receiver = (Collector)obj;
                PropertyRef[] properties = DelegatedProperties.properties;
                // Kind 19 stores secondaryMarker and kind 21 stores primaryMarker in the
                // collector, each mapped to Unit.
                receiver.put(StateKeys.secondaryMarker, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 20:
                ((Long)obj).getClass();
                return Unit.INSTANCE;
            case 21: {
                Collector receiver = (Collector)obj;
                PropertyRef[] properties = DelegatedProperties.properties;
                receiver.put(StateKeys.primaryMarker, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 22:
                ((Long)obj).getClass();
                return Unit.INSTANCE;
            case 23: {
                BitmapScope scope = (BitmapScope)obj;
                return Unit.INSTANCE;
            }
            case 24:
                ((Long)obj).getClass();
                return Unit.INSTANCE;
            case 25: {
                MediaPlayerView playerView = (MediaPlayerView)obj;
                PlaybackListener listener = playerView.listener;
                // The listener is read now and posted inside IndexedRunnable with index 2 to the
                // view's Handler, so it runs later on that handler's thread instead of inside this
                // call.
                playerView.getHandler().post(new IndexedRunnable(2, listener));
                return Unit.INSTANCE;
            }
            case 26: {
                Collector receiver = (Collector)obj;
                return Unit.INSTANCE;
            }
            case 27: {
                BitmapScope scope = (BitmapScope)obj;
                return Unit.INSTANCE;
            }
            case 28: {
                View view = (View)obj;
                return Unit.INSTANCE;
            }
            default: {
                Function1 creator = (Function1)obj;
                creator.getClass();
                // Any kind not matched above treats the argument as a Function1 and calls it once
                // with the string "UserGoodsPreferencesEntity".
                creator.invoke((Object)"UserGoodsPreferencesEntity");
                return Unit.INSTANCE;
            }
        }
    }
}
