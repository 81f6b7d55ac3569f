/*
 * Zero-argument action that wraps the stored ExpandableItem in an event object chosen by kind,
 * hands it to block, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScopedBlockAction implements Function0 {
    public final int kind;
    public final Function1 block;
    public final ExpandableItem scope;

    public ScopedBlockAction(Function1 block, ExpandableItem scope, int kind) {
        this.kind = kind;
        this.block = block;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ExpandableItemEvent event = new ExpandableItemEvent(scope);
                block.invoke(event);
                return Unit.INSTANCE;
            case 1:
                ExpandableColumnEvent columnEvent = new ExpandableColumnEvent(scope);
                block.invoke(columnEvent);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 builds a ChannelSheet, so kind 2 and unexpected values
            // behave the same.
            default:
                ChannelSheet sheet = new ChannelSheet(scope);
                block.invoke(sheet);
                return Unit.INSTANCE;
        }
    }
}
