/*
 * Modifier node that passes events to a stored callback and reports two flags: shouldMerge returns
 * the mutable merging flag, and shouldClear returns the fixed clearing flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanFlagNode extends ModifierNode implements EventNode {
    public boolean merging;
    public final boolean clearing;
    /**
     * applyTo invokes whichever block is set when it is called.
     */
    public Function1 block;

    public BooleanFlagNode(boolean merging, boolean clearing, Function1 block) {
        this.merging = merging;
        this.clearing = clearing;
        this.block = block;
    }

    @Override
    public final boolean shouldClear() {
        return this.clearing;
    }

    @Override
    public final boolean shouldMerge() {
        return this.merging;
    }

    @Override
    public final void applyTo(NodeEvent nodeEvent) {
        this.block.invoke(nodeEvent);
    }
}
