/*
 * One Function1 whose behaviour is picked by an integer kind fixed at construction, which invoke
 * switches on. Many kinds return Unit without reading the argument. Several split a list into a
 * pair, several build the same default enter/exit transition pair, and two send a string as an
 * event. The rest format a map entry or an array, halve an integer or return true. The
 * ResultSource constructor ignores its argument and fixes kind 29, which lands in the default
 * branch that handles an ActionResult.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {
    /**
     * Selects the branch in invoke; kinds 0 to 28 have their own case and any other value takes
     * the default branch.
     */
    public final int kind;

    public DispatchFunction4(ResultSource source) {
        // The source argument is not stored; kind 29 has no case, so invoke takes the default
        // branch.
        kind = 29;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // Set only in the default branch, when the result is OK.
        Unit unit = null;
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                {
                    // Pairs the first element with the value CollectionsKt.J returns for index 1;
                    // list.get(0) throws IndexOutOfBoundsException on an empty list. Kinds 13 to
                    // 16 and 23 repeat this.
                    List list = (List) o;
                    Object first = list.get(0);
                    Object second = CollectionsKt.J(1, list);
                    return new Pair<>(first, second);
                }
            case 4:
                {
                    Map.Entry entry = (Map.Entry) o;
                    // Formats the entry as "key : value", e.g. key "ids" with value Object[]{1, 2}
                    // gives "ids : [1, 2]"; Arrays.toString prints the elements instead of an
                    // identity string. A key that is not a String fails the cast.
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder builder = new StringBuilder().append(key).append(" : ");
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                    }
                    return builder.append(value).toString();
                }
            case 5:
                // Object arrays are joined by ArrayJoiner between "[" and "]" with a new kind-5
                // instance and 25 passed along; anything else becomes String.valueOf(o), which
                // gives "null" for null.
                return o instanceof Object[] ? ArrayJoiner.join((Object[]) o, "[", "]", new DispatchFunction4(5), 25) : String.valueOf(o);
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Boolean.TRUE;
            case 8:
                {
                    // Builds an enter/exit pair from the factory with a null first argument and 3;
                    // kinds 9, 18 and 20 to 22 repeat this.
                    EnterSpec enter = TransitionFactory.enter(null, 3);
                    ExitSpec exit = TransitionFactory.exit(null, 3);
                    return new TransitionPair(enter, exit);
                }
            case 9:
                {
                    EnterSpec enter = TransitionFactory.enter(null, 3);
                    ExitSpec exit = TransitionFactory.exit(null, 3);
                    return new TransitionPair(enter, exit);
                }
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                {
                    List list = (List) o;
                    Object first = list.get(0);
                    Object second = CollectionsKt.J(1, list);
                    return new Pair<>(first, second);
                }
            case 14:
                {
                    List list = (List) o;
                    Object first = list.get(0);
                    Object second = CollectionsKt.J(1, list);
                    return new Pair<>(first, second);
                }
            case 15:
                {
                    List list = (List) o;
                    Object first = list.get(0);
                    Object second = CollectionsKt.J(1, list);
                    return new Pair<>(first, second);
                }
            case 16:
                {
                    List list = (List) o;
                    Object first = list.get(0);
                    Object second = CollectionsKt.J(1, list);
                    return new Pair<>(first, second);
                }
            case 17:
                // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3; the result
                // is autoboxed.
                return ((Integer) o).intValue() / 2;
            case 18:
                {
                    EnterSpec enter = TransitionFactory.enter(null, 3);
                    ExitSpec exit = TransitionFactory.exit(null, 3);
                    return new TransitionPair(enter, exit);
                }
            case 19:
                return Unit.INSTANCE;
            case 20:
                {
                    EnterSpec enter = TransitionFactory.enter(null, 3);
                    ExitSpec exit = TransitionFactory.exit(null, 3);
                    return new TransitionPair(enter, exit);
                }
            case 21:
                {
                    EnterSpec enter = TransitionFactory.enter(null, 3);
                    ExitSpec exit = TransitionFactory.exit(null, 3);
                    return new TransitionPair(enter, exit);
                }
            case 22:
                {
                    EnterSpec enter = TransitionFactory.enter(null, 3);
                    ExitSpec exit = TransitionFactory.exit(null, 3);
                    return new TransitionPair(enter, exit);
                }
            case 23:
                {
                    List list = (List) o;
                    Object first = list.get(0);
                    Object second = CollectionsKt.J(1, list);
                    return new Pair<>(first, second);
                }
            case 24:
                {
                    String s = (String) o;
                    RequestExecutor executor = EventBus.executor;
                    // Sends the string through EventSender with a null second argument and all
                    // three flags false, then returns Unit; kind 25 does the same.
                    EventSender.send(s, null, false, false, false);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    String s = (String) o;
                    RequestExecutor executor = EventBus.executor;
                    EventSender.send(s, null, false, false, false);
                    return Unit.INSTANCE;
                }
            case 26:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                {
                    ActionResult result = (ActionResult) o;
                    // getClass() makes a null argument throw NullPointerException before the
                    // comparison.
                    result.getClass();
                    // Only OK publishes on the event bus and yields Unit; any other result goes to
                    // Checks.unreachable.
                    if (result == ActionResult.OK) {
                        RequestExecutor executor = EventBus.executor;
                        EventBus.publish();
                        unit = Unit.INSTANCE;
                    } else {
                        Checks.unreachable();
                    }
                    return unit;
                }
        }
    }

    public DispatchFunction4(int kind) {
        this.kind = kind;
    }
}
