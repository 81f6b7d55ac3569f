/*
 * Handles back and close events for the bottom navigation screen.
 */
package unnamed;

public final class MainBottomNavigationViewModel extends BaseViewModel {
    public MainBottomNavigationViewModel() {
        super(new StateSupplier(27));
    }

    /**
     * Back dispatches DismissAction before going back, close only goes back, and any other event
     * reaches WhenGuard.fail().
     */
    public static void handleEvent(NavigationEvent navigationEvent) {
        if (navigationEvent.equals(BackEvent.INSTANCE)) {
            DispatchersProvider.dispatch(DismissAction.INSTANCE);
            AppRouter.back();
            return;
        }
        if (navigationEvent.equals(CloseEvent.INSTANCE)) {
            AppRouter.back();
            return;
        }
        WhenGuard.fail();
    }
}
