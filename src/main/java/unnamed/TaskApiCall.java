/*
 * Performs one listener registration or unregistration on a ClientConnection and reports the
 * outcome through a PendingRequest. In mode 0, key is a ClientRecord: dispatch binds its entry and
 * records it in activeClients under its listener's key. In mode 1, key is a FeatureKey: dispatch
 * removes the matching record and runs its unregister call, or completes with false when none is
 * found. Availability and version are read from the record directly in mode 0 and looked up by key
 * otherwise. execute turns remote failures into status-based exceptions on the completer.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class TaskApiCall extends ApiCallBase {
        public final PendingRequest completer;
        /**
         * Set to 0 by the ClientRecord constructor and to 1 by the FeatureKey constructor. The int
         * constructor leaves mode at 0 and key at null.
         */
        public int mode;
        public Object key;

    public TaskApiCall(ClientRecord record, PendingRequest completer) {
        // Passes type 3 to the base class, while the unregister form passes 4.
        super(3);
        this.completer = completer;
        this.mode = 0;
        this.key = record;
    }

    public TaskApiCall(FeatureKey feature, PendingRequest completer) {
        super(4);
        this.completer = completer;
        this.mode = 1;
        this.key = feature;
    }

    public TaskApiCall(int type, PendingRequest completer) {
        super(type);
        this.completer = completer;
    }

    private final void attachListener(ListenerHolder holder, boolean flag) {
    }

    private final void detachListener(ListenerHolder holder, boolean flag) {
    }

    @Override
    public final FeatureHolder[] getRequiredFeatures(ClientConnection connection) {
        switch (mode) {
            case 0:
                break;
            default:
                ClientRecord record = (ClientRecord) connection.activeClients.get((FeatureKey) key);
                break;
        }
        return null;
    }

    @Override
    public final boolean isAvailable(ClientConnection connection) {
        int mode = this.mode;
        Object key = this.key;
        switch (mode) {
            case 0:
                return ((ClientRecord) key).entry.available;
            default:
                ClientRecord record = (ClientRecord) connection.activeClients.get((FeatureKey) key);
                // A key with no active record reports unavailable.
                return record != null && record.entry.available;
        }
    }

    @Override
    public final int getVersion(ClientConnection connection) {
        int mode = this.mode;
        Object key = this.key;
        switch (mode) {
            case 0:
                return ((ClientRecord) key).entry.version;
            default:
                ClientRecord record = (ClientRecord) connection.activeClients.get((FeatureKey) key);
                // -1 stands for a key that has no active record.
                return record != null ? record.entry.version : -1;
        }
    }

    @Override
    public final void onStatus(Status status) {
        // The status is wrapped in an ApiException before the request fails.
        ApiException exception = new ApiException(status);
        completer.setException(exception);
    }

    @Override
    public final void onException(Exception e) {
        completer.setException(e);
    }

    @Override
    public final void onStateChanged(ListenerHolder holder, boolean flag) {
        int mode = this.mode;
    }

    @Override
    public final void execute(ClientConnection connection) throws DeadObjectException {
        // DeadObjectException is a subclass of RemoteException, so its catch must come first. It
        // is reported and then rethrown to the caller. Other remote failures are only reported,
        // and runtime exceptions fail the request directly.
        try {
            this.dispatch(connection);
        } catch (DeadObjectException e) {
            this.onStatus(ApiCallBase.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            this.onStatus(ApiCallBase.toStatus(e));
        } catch (RuntimeException e) {
            this.completer.setException(e);
        }

    }

    public final void dispatch(ClientConnection connection) throws RemoteException {
        switch (mode) {
            case 0: {
                ClientRecord record = (ClientRecord) this.key;
                ClientEntry entry = record.entry;
                // bind hands the entry the session and the completer.
                entry.bind(connection.session, this.completer);
                FeatureKey featureKey = ((RegisteredListener) entry.listener).key;
                // A record is tracked only when its listener has a key; otherwise a later mode-1
                // call cannot find it.
                if (featureKey != null) {
                    connection.activeClients.put(featureKey, record);
                }
                return;
            }
            default: {
                // remove ensures that a second unregister with the same key finds nothing and
                // completes with false.
                ClientRecord record = (ClientRecord) connection.activeClients.remove((FeatureKey) this.key);
                if (record != null) {
                    com.google.android.gms.common.internal.a client = connection.session;
                    PendingRequest completer = this.completer;
                    ((RemoteAction) ((ListenerRegistration) record.unregister.registration).unregisterCall).accept(client, completer);
                    ((RegisteredListener) record.entry.listener).key = null;
                } else {
                    // With no record to unregister, the request completes with false instead of
                    // failing.
                    this.completer.setResult(Boolean.FALSE);
                }
                return;
            }
        }

    }

}
