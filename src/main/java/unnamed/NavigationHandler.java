/*
 * Single-argument callback whose behaviour is chosen by kind. Kind 0 takes a NavigationEntry,
 * sends HistoryEvent.INSTANCE to the view model and returns an EntryCleanupHandler built from that
 * entry. Any other kind forwards its argument as a HistoryAction to handleEvent and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationHandler implements Function1 {
    public final int kind;
    public final HistoryViewModel eventSink;

    public NavigationHandler(HistoryViewModel historyViewModel, int i) {
        this.kind = i;
        this.eventSink = historyViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                NavigationEntry entry = (NavigationEntry) obj;
                this.eventSink.handleEvent(HistoryEvent.INSTANCE);
                return new EntryCleanupHandler(entry, this.eventSink, 11);
            default:
                HistoryAction it = (HistoryAction) obj;
                this.eventSink.handleEvent(it);
                return Unit.INSTANCE;
        }
    }
}
