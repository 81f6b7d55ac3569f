/*
 * View model that keeps the StateDelegate it is given; a null delegate fails on getClass() before
 * the base constructor runs.
 */
package unnamed;

public final class DelegatingHolder2 extends BaseViewModel {
    public final StateDelegate delegate;

    public DelegatingHolder2(StateDelegate delegate) {
        delegate.getClass();
        super();
        this.delegate = delegate;
    }
}
