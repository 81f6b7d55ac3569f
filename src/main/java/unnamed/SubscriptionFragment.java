/*
 * Ties a subscription to the flow to this node's start and stop callbacks, and holds at most one
 * subscription at a time.
 */
package unnamed;

public final class SubscriptionFragment extends ModifierNode {

    public FlowSource flow;

    public Subscription subscription;

    @Override
    public final void onStart() {
        // Cancelling first stops a repeated onStart from leaving an older subscription running.
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.cancel();
        }
        this.subscription = FlowSubscriptions.subscribe(this, this.flow);
    }

    @Override
    public final void onStop() {
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.cancel();
        }
        // Clearing the field means the next onStart has nothing left to cancel.
        this.subscription = null;
    }
}
