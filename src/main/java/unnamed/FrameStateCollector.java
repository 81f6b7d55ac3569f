/*
 * On each call to b, passes the received value, wrapped in an rq7, to c0 on this.b cast to r82,
 * then moves the holder's frame state forward. The state at ordinal 0 becomes FRAME_INFO_COMPLETE
 * and the state at ordinal 2 becomes COMPLETE; any other state throws IllegalStateException with
 * the holder and the state in the message.
 */
package unnamed;

import java.util.Iterator;

public final class FrameStateCollector extends m4 implements lq7 {
    public final zi4 holder;

    public FrameStateCollector(zi4 stateFlowHolder) {
        super(3);
        this.holder = stateFlowHolder;
    }

    @Override
    public final void b(Object obj) {
        Object frameState;
        yi4 frameState2;
        ((r82) this.b).c0(new rq7(obj));
        zi4 stateFlowHolder = this.holder;
        i80 atomicStateRef = stateFlowHolder.f;
        // Repeats until the call with the state just read and the new state returns true, reading
        // the state again and choosing the new state again on each pass.
        do {
            frameState = atomicStateRef.a;
            int ordinal = ((yi4) frameState).ordinal();
            if (ordinal != 0) {
                if (ordinal == 2) {
                    frameState2 = yi4.COMPLETE;
                } else {
                    throw new IllegalStateException(
                        "Unexpected frame state for " + stateFlowHolder + "! State is " + frameState + " ");
                }
            } else {
                frameState2 = yi4.FRAME_INFO_COMPLETE;
            }
        } while (!atomicStateRef.a(frameState, frameState2));
        Iterator it = stateFlowHolder.h.iterator();
        if (it.hasNext()) {
            throw gi1.g(it);
        }
        if (frameState2 == yi4.COMPLETE) {
            Iterator it2 = stateFlowHolder.h.iterator();
            if (it2.hasNext()) {
                throw gi1.g(it2);
            }
        }
    }
}
