/*
 * Semantics block that records selection handle information when applied to a receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionModifier implements Function1 {
    public final PositionProvider positionProvider;
    public final boolean isStartHandle;
    public final boolean isLeftAnchor;

    public SelectionModifier(PositionProvider positionProvider, boolean z, boolean z2) {
        this.positionProvider = positionProvider;
        this.isStartHandle = z;
        this.isLeftAnchor = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsReceiver semantics = (SemanticsReceiver) obj;
        // The position is read each time the block runs, not when the modifier is created.
        long position = this.positionProvider.position();
        // the last argument is true when the packed position is not the unspecified value
        semantics.set(SemanticsKeys.SELECTION_HANDLE_INFO, new SelectionHandleInfo(this.isStartHandle ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd, position, this.isLeftAnchor ? HandleDirection.Left : HandleDirection.Right, (0x7fffffff7fffffffL & position) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
