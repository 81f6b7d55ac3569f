/*
 * Relays connection events to a ConnectionManager. On connect it registers a callback on the
 * manager's client handle. On failure it either retries and signs in or passes the result to the
 * manager's failure handling, all under the manager's lock.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;

public final class ConnectionListener implements ConnectionCallbacks, ConnectionFailedListener {
    public final ConnectionManager manager;

    public ConnectionListener(ConnectionManager connectionManager) {
        this.manager = connectionManager;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ConnectionManager connectionManager = this.manager;
        // Both the client and the handle must be non-null before the callback is registered.
        CommonUtils.checkNotNull(connectionManager.apiClient);
        ClientHandle clientHandle = connectionManager.clientHandle;
        CommonUtils.checkNotNull(clientHandle);
        clientHandle.register(new ClientCallback(connectionManager));
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ConnectionManager connectionManager = this.manager;
        Lock lock = connectionManager.lock;
        lock.lock();
        try {
            // Retry and sign-in run in that order, and only for an unsuccessful result when
            // resumeOnError is set.
            if (connectionManager.resumeOnError && !connectionResult.isSuccess()) {
                connectionManager.retryConnect();
                connectionManager.signIn();
                return;
            }
            connectionManager.handleFailure(connectionResult);
        } finally {
            // Unlocks even after the early return or an exception.
            lock.unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }
}
