/*
 * Adapts a two-float callback into a coroutine launch. Each invoke starts a LaunchBlock in the
 * captured scope with the first float, the fixed amount, the state and the listener, then returns
 * Unit at once without waiting.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeLauncher implements Function2 {
    public final CoroutineScope scope;
    public final float amount;
    public final ScopeState state;
    public final ScopeListener listener;

    public ScopeLauncher(CoroutineScope coroutineScope, float f, ScopeState effectState, ScopeListener scopeListener) {
        scope = coroutineScope;
        amount = f;
        state = effectState;
        listener = scopeListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f = ((Number) obj).floatValue();
        ((Number) obj2).floatValue();
        ColorUtils2.launch(scope, null, null, new LaunchBlock(f, amount, state, listener, null), 3);
        return Unit.INSTANCE;
    }
}
