/*
 * Receives routing-change callbacks and, unless the shared state's routingListener is null, hands
 * each one to the background executor as task kind 7 with the state and the routing object.
 */
package unnamed;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final SharedState state;

    public AudioRoutingListener(SharedState state) {
        this.state = state;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        SharedState state = this.state;
        if ((AudioRoutingListener) state.routingListener == null) {
            return;
        }
        ExecutorProvider.background().execute(new TaskRunnable(7, state, audioRouting));
    }
}
