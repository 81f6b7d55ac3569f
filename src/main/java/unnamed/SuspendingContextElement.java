/*
 * Coroutine context element that runs a block with a continuation. Every implementer uses
 * Theme.key as its context key unless it overrides getKey.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface SuspendingContextElement extends CoroutineContext.Element {
    Object runWith(Function1 block, Continuation continuation);

    @Override
    default kotlin.coroutines.f getKey() {
        return Theme.key;
    }
}
