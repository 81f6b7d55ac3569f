/*
 * Acceptor whose behavior depends on kind. Kind 0 forwards to a wrapped Acceptor, and kind 1
 * dispatches a Status. Any other kind treats target as a String key and delivers the status to the
 * acceptors pending under that key.
 */
package unnamed;

import java.util.ArrayList;

public final class TaggedConsumer implements Acceptor {
    public final int kind;
    public Object target;

    public TaggedConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.Acceptor
    public final void accept(Object status) {
        switch (this.kind) {
            case 0:
                Acceptor acceptor = (Acceptor) this.target;
                acceptor.accept(status);
                return;
            case 1:
                Status status1 = (Status) status;
                // A null status is replaced with new Status(-3), so the dispatcher always receives
                // a value.
                if (status1 == null) {
                    status1 = new Status(-3);
                }
                ((Dispatcher) this.target).dispatch(status1);
                return;
            default:
                Status status2 = (Status) status;
                ArrayList arrayList;
                // The list is read and removed under the registry lock, so only one caller gets a
                // given key's acceptors. They are then called in list order outside the lock; if
                // the key has no entry, nothing happens.
                synchronized (PendingRegistry.lock) {
                    arrayList = (ArrayList) PendingRegistry.pending.get((String) this.target);
                    if (arrayList == null) {
                        return;
                    }
                    PendingRegistry.pending.remove((String) this.target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((Acceptor) arrayList.get(i)).accept(status2);
                }
                return;
        }
    }

    /**
     * This form sets kind 0 and leaves target null, so target must be set to an Acceptor before
     * accept is called.
     */
    public TaggedConsumer() {
        this.kind = 0;
    }
}
