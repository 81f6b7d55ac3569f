/*
 * Modifier node that passes each NodeEvent to its mutable callback, which must be set before any
 * event arrives.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ForwardingCallbackHolder extends ModifierNode implements EventNode {
    public Function1 callback;

    @Override
    public final void onEvent(NodeEvent event) {
        this.callback.invoke(event);
    }
}
