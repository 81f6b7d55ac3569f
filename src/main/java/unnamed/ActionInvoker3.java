/*
 * Runs one of many view-model actions on a single view model, with the action chosen by an index
 * fixed at construction. invoke switches on that index. Some branches pass a ViewModelAction to
 * ColorUtils2.launch on the view model's scope. Others call the refresh or report helpers, go back
 * on the current screen, clear focus, switch the selection mode or toggle editing. The return type
 * depends on the index (Boolean.TRUE, Unit, null, ViewEffect.INSTANCE or a String), so each caller
 * must expect the type its own index yields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker3 implements Function0 {
    /**
     * Picks the switch branch in invoke; any value other than 0 to 11 falls through to the default
     * branch.
     */
    public final int index;
    public final FeatureViewModel viewModel;

    public ActionInvoker3(FeatureViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        FeatureViewModel featureViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineScope viewModelScope = featureViewModel.getViewModelScope();
                // Cases 0, 6 and 10 differ only in the tag given to ViewModelAction (1, 2 and 0),
                // and each returns TRUE.
                ColorUtils2.launch(viewModelScope, null, null, new ViewModelAction(featureViewModel, null, 1), 3);
                return Boolean.TRUE;
            case 1:
                FeatureViewModel featureViewModel2 = this.viewModel;
                // Case 1 first refreshes the pending selection and copies isAllowed into the state
                // holder, then makes loadJob match that flag.
                featureViewModel2.pendingSelection = (SelectionSource) CoroutineScopeProvider.resolve(featureViewModel2, ViewModelKeys.KEY);
                featureViewModel2.stateHolder.allowed = this.viewModel.isAllowed();
                // The null check stops a second launch when a job is already stored. For example,
                // two calls in a row while allowed launch only once.
                if (this.viewModel.isAllowed() && this.viewModel.loadJob == null) {
                    FeatureViewModel featureViewModel3 = this.viewModel;
                    featureViewModel3.loadJob = ColorUtils2.launch(featureViewModel3.getViewModelScope(), null, null, new ViewModelAction(featureViewModel3, null, 4), 3);
                } else if (!this.viewModel.isAllowed()) {
                    // When not allowed, any stored job is cancelled and the field reset to null,
                    // so a later allowed call can launch a new one.
                    Job job = this.viewModel.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    this.viewModel.loadJob = null;
                }
                return Unit.INSTANCE;
            case 2:
                FeatureViewModel featureViewModel4 = this.viewModel;
                // Cases 2 and 3 run the same refresh and both return Unit.
                RefreshActions.refresh(featureViewModel4);
                return Unit.INSTANCE;
            case 3:
                FeatureViewModel featureViewModel5 = this.viewModel;
                RefreshActions.refresh(featureViewModel5);
                return Unit.INSTANCE;
            case 4:
                // Cases 4 and 5 both report and differ only in what they return: null here,
                // ViewEffect.INSTANCE in case 5.
                ReportActions.reportIfActive(this.viewModel);
                return null;
            case 5:
                ReportActions.reportIfActive(this.viewModel);
                return ViewEffect.INSTANCE;
            case 6:
                CoroutineScope viewModelScope2 = featureViewModel.getViewModelScope();
                ColorUtils2.launch(viewModelScope2, null, null, new ViewModelAction(featureViewModel, null, 2), 3);
                return Boolean.TRUE;
            case 7:
                // Returns the title of the value currently held by the component's provider,
                // converted with toString.
                return this.viewModel.component.provider.get().title.toString();
            case 8:
                FeatureViewModel featureViewModel6 = this.viewModel;
                // When allowed, it goes back on the current screen. Otherwise only a focused field
                // loses focus. Either way TRUE is returned.
                if (featureViewModel6.isAllowed()) {
                    ((Router) this.viewModel.currentScreen()).back();
                } else if (this.viewModel.focusState.isFocused) {
                    FocusNode.clearFocus(this.viewModel.focusState.node);
                }
                return Boolean.TRUE;
            case 9:
                FeatureViewModel featureViewModel7 = this.viewModel;
                // Focus is cleared only when not allowed and focused, and Selection mode is set in
                // every case.
                if (!featureViewModel7.isAllowed() && this.viewModel.focusState.isFocused) {
                    FocusNode.clearFocus(this.viewModel.focusState.node);
                }
                this.viewModel.stateHolder.setMode(SelectionMode.Selection);
                return Boolean.TRUE;
            case 10:
                CoroutineScope viewModelScope3 = featureViewModel.getViewModelScope();
                ColorUtils2.launch(viewModelScope3, null, null, new ViewModelAction(featureViewModel, null, 0), 3);
                return Boolean.TRUE;
            case 11:
                FeatureViewModel featureViewModel8 = this.viewModel;
                // An open dialog is dismissed by going back; with no dialog, editing is turned on
                // instead.
                if (featureViewModel8.activeDialog != null) {
                    ((Router) featureViewModel8.currentScreen()).back();
                } else {
                    featureViewModel8.setEditing(true);
                }
                return Unit.INSTANCE;
            default:
                FeatureViewModel featureViewModel9 = this.viewModel;
                // Every index outside 0 to 11 sets the state holder to Selection mode.
                featureViewModel9.stateHolder.setMode(SelectionMode.Selection);
                return Unit.INSTANCE;
        }
    }
}
