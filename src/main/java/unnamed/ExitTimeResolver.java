/*
 * Maps an enter/exit phase to a packed offset for the node captured at construction. Slide offsets
 * are computed from the stored packed size using the enter and exit slide functions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ExitTimeResolver extends Lambda implements Function1 {
    public final EnterExitNode store;
    public final long size;

    public ExitTimeResolver(EnterExitNode node, long size) {
        super(1);
        this.store = node;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj) {
        EnterExitPhase enterExitPhase = (EnterExitPhase) obj;
        EnterExitNode node = this.store;
        long offset;
        // A PostExit phase with no exit slide keeps the node's last placement offset and skips
        // every slide computation.
        if (enterExitPhase == EnterExitPhase.PostExit && node.exit.data.slide == null) {
            offset = node.placement.lastOffset;
        } else {
            Slide enterSlide = node.enter.data.slide;
            Function1 enterOffsetFunction;
            long enterOffset;
            // A missing slide or a missing offset function counts as offset 0. The same rule is
            // applied to the exit slide below.
            if (enterSlide != null && (enterOffsetFunction = enterSlide.slideOffset) != null) {
                enterOffset = ((PackedIntPoint) enterOffsetFunction.invoke(new PackedIntSize(this.size))).value;
            } else {
                enterOffset = 0L;
            }
            Slide exitSlide = node.exit.data.slide;
            Function1 exitOffsetFunction;
            if (exitSlide != null && (exitOffsetFunction = exitSlide.slideOffset) != null) {
                offset = ((PackedIntPoint) exitOffsetFunction.invoke(new PackedIntSize(this.size))).value;
            } else {
                offset = 0L;
            }
            // Ordinal 0 takes the enter offset, ordinal 1 forces 0, and ordinal 2 keeps the exit
            // offset computed above. Both slide functions are evaluated before this choice is
            // made.
            int ordinal = enterExitPhase.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // Any ordinal beyond 2 reports the unmatched branch and returns null
                        // instead of an offset.
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                } else {
                    offset = 0L;
                }
            } else {
                offset = enterOffset;
            }
        }
        return new PackedIntPoint(offset);
    }
}
