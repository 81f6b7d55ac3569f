/*
 * Holds a required view model and router and derives its state through LazyFactory.create.
 */
package unnamed;

public final class ScreenStateHolder {
    public final ScreenRouter router;
    public final LazyState state;
    public final ScreenViewModel viewModel;

    public ScreenStateHolder(ScreenViewModel screenViewModel, ScreenRouter screenRouter) {
        screenViewModel.getClass();
        screenRouter.getClass();
        this.viewModel = screenViewModel;
        this.router = screenRouter;
        // Runs after both fields are assigned, so the task given this already sees them set.
        this.state = LazyFactory.create(new BackgroundTask(11, this));
    }
}
