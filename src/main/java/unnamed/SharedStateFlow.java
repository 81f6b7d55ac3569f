/*
 * View model that null-checks and keeps a Store and a ScreenNavigator, starting from a fresh
 * InitialState.
 */
package unnamed;

public final class SharedStateFlow extends BaseViewModel {
    public final Store store;
    public final ScreenNavigator navigator;

    public SharedStateFlow(Store store, ScreenNavigator navigator) {
        store.getClass();
        navigator.getClass();
        super(new InitialState());
        this.store = store;
        this.navigator = navigator;
    }
}
