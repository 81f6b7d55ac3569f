/*
 * Read-only view over a StateOwner. Each call reads the owner's current loading flag or its flow's
 * current value afresh.
 */
package unnamed;

public final class StateValueWrapper implements StateReader, StateHolder2 {
        public final StateOwner delegate;

    public StateValueWrapper(StateOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isLoading() {
        return delegate.isLoading;
    }

    @Override
    public final Object getValue() {
        return delegate.flow.getValue();
    }
}
