/*
 * Wraps PageComposables.getCurrentPositionMsOrDefault as a one-argument function object over a
 * media3 Player, exposed through the single shared INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CurrentPositionFunction extends FunctionReferenceBase implements Function1 {
    public static final CurrentPositionFunction INSTANCE = new CurrentPositionFunction(1, PageComposables.class, "getCurrentPositionMsOrDefault", "getCurrentPositionMsOrDefault(Landroidx/media3/common/Player;)J", 1);

    @Override
    public final Object invoke(Object player) {
        long positionMs;
        Player p0 = (Player) player;
        // getClass() throws a NullPointerException on a null player before the position lookup
        // runs.
        p0.getClass();
        positionMs = PageComposables.getCurrentPositionMsOrDefault(p0);
        // The primitive long is boxed to a Long because Function1 returns Object.
        return positionMs;
    }

    public CurrentPositionFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
