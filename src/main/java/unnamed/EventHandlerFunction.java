/*
 * One callable adapter whose kind picks a behavior. Kind 0 sends a reset to the shared sink and
 * turns a StartRequest into a StartObserver. Any other kind forwards the payload to that sink.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventHandlerFunction implements Function1 {
    public final EventSink handler;
    /**
     * Only 0 selects the start branch; every other value forwards payloads.
     */
    public final int kind;

    public EventHandlerFunction(EventSink eventSink, int kind) {
        this.kind = kind;
        this.handler = eventSink;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StartRequest startRequest = (StartRequest) obj;
                // getClass on a null request throws NullPointerException, so the sink receives
                // nothing in that case.
                startRequest.getClass();
                EventSink sink = this.handler;
                // The reset goes out before the observer is built, so the sink sees it first; the
                // same sink is handed to the observer with mode 2.
                sink.send(ResetEvent.INSTANCE);
                return new StartObserver(startRequest, sink, 2);
            default:
                EventPayload eventPayload = (EventPayload) obj;
                eventPayload.getClass();
                this.handler.send(eventPayload);
                return Unit.INSTANCE;
        }
    }
}
