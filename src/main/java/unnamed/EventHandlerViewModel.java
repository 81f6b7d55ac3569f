/*
 * View model that reacts to connection events: on connect it dispatches a SendEvent for the
 * source's target and then flushes the logger buffer, on disconnect it only flushes, and any other
 * event goes to ErrorReporter.fail.
 */
package unnamed;

public final class EventHandlerViewModel extends BaseViewModel {
    public final MessageSource source;

    public EventHandlerViewModel(MessageSource source2) {
        super(new MediaCodecHelper(13));
        source2.getClass();
        this.source = source2;
    }

    public final void handleEvent(Event event) {
        if (event.equals(ConnectedEvent.INSTANCE)) {
            Object $this$dispatch$iv = DispatchersProvider.sink;
            DispatchersProvider.dispatch(new SendEvent(this.source.target));
            Object flushTarget = Logger3.buffer;
            Logger3.flush();
        } else if (event.equals(DisconnectedEvent.INSTANCE)) {
            Object flushTarget = Logger3.buffer;
            Logger3.flush();
        } else {
            ErrorReporter.fail();
        }
    }
}
