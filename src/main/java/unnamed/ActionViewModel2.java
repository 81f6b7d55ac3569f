/*
 * Handles user actions on a profile-editing screen whose state is an EditProfileViewState. It
 * either launches coroutines in the view model scope, posts events through EventBus, or replaces
 * the state. Construction starts a profile load at once. handleAction tests the action against
 * singleton instances and two input types in turn and returns after the first match; an unmatched
 * action reaches noWhenBranchMatched. Navigation events carry values read from the state at the
 * moment the action arrives.
 */
package unnamed;

public final class ActionViewModel2 extends BaseViewModel {
    /**
     * Decides whether ChangePhoneAction posts an event or shows a loading state. Nothing in this
     * class assigns it.
     */
    public boolean started;
    public final ProfileSource repository;

    public ActionViewModel2(ProfileSource repo) {
        // Null-checks the repository before the superclass constructor runs.
        repo.getClass();
        super(new EditProfileViewState());
        this.repository = repo;

        // ProfileLoadCoroutine is built with tag 2 at startup, 0 for reload and 1 for save. Each
        // launch passes 3 as the final argument.
        ColorUtils2.launch(CoroutineScopeProvider.getViewModelScope(this), null, null, new ProfileLoadCoroutine(this, null, 2), 3);
    }

    public final void handleAction(ProfileAction action) {
        if (action.equals(ClosePageAction.INSTANCE)) {
            RequestExecutor executor = EventBus.executor;
            EventBus.clear();
            return;
        }
        if (action.equals(ReloadProfileAction.INSTANCE)) {
            ColorUtils2.launch(CoroutineScopeProvider.getViewModelScope(this), null, null, new ProfileLoadCoroutine(this, null, 0), 3);
            return;
        }
        if (action.equals(SaveProfileAction.INSTANCE)) {
            ColorUtils2.launch(CoroutineScopeProvider.getViewModelScope(this), null, null, new ProfileLoadCoroutine(this, null, 1), 3);
            return;
        }
        if (action.equals(ChangePhoneAction.INSTANCE)) {
            // Until started is true, the state becomes a ShowLoadingState instead of the
            // phone-change event being posted.
            if (started) {
                RequestExecutor executor = EventBus.executor;
                EventBus.post(ChangePhoneNumberEvent.INSTANCE, false);
            } else
                updateState(new ShowLoadingState());
            return;
        }
        if (action.equals(BackAction.INSTANCE)) {
            RequestExecutor executor = EventBus.executor;
            EventBus.post(CloseEvent.INSTANCE, false);
            return;
        }
        if (action.equals(ChangeNameAction.INSTANCE)) {
            RequestExecutor executor = EventBus.executor;
            Object companion = ChangeNameEvent.Companion;
            // The route carries the name from the current state, not from any pending input.
            EventBus.post(new ChangeNameEvent(((EditProfileViewState) state.getValue()).getName()), false);
            return;
        }
        if (action.equals(BirthdayAction.INSTANCE)) {
            RequestExecutor executor = EventBus.executor;
            Object companion = SelectUserBirthdayRoute.Companion;
            // Each state.getValue() call reads the state as it is at that moment.
            String birthday = ((EditProfileViewState) state.getValue()).getBirthday();
            EventBus.post(new SelectUserBirthdayRoute(
                    ((EditProfileViewState) state.getValue()).getGender(),
                    birthday,
                    ((EditProfileViewState) state.getValue()).getEmail()
            ), false);
            return;
        }
        if (action.equals(GenderAction.INSTANCE)) {
            RequestExecutor executor = EventBus.executor;
            Object companion = SelectUserGender.Companion;
            // Arguments go in the order gender, email, birthday, which differs from the birthday
            // route's order of gender, birthday, email.
            EventBus.post(new SelectUserGender(
                    ((EditProfileViewState) state.getValue()).getGender(),
                    ((EditProfileViewState) state.getValue()).getEmail(),
                    ((EditProfileViewState) state.getValue()).getBirthday()
            ), false);
            return;
        }
        if (action instanceof NameInputAction) {
            String nameInput = ((NameInputAction) action).getValue();
            // Input equal to the current nameInput is ignored. Only a changed value goes further.
            if (!nameInput.equals(((EditProfileViewState) state.getValue()).getNameInput())) {
                // A changed but empty name posts EmptyInputEvent and launches no update.
                if (nameInput.length() == 0) {
                    RequestExecutor executor = EventBus.executor;
                    EventBus.post(EmptyInputEvent.INSTANCE, false);
                    return;
                }
                ColorUtils2.launch(CoroutineScopeProvider.getViewModelScope(this), null, null, new BlockFunction(nameInput, this, null, 22), 3);
                return;
            }
            return;
        }
        if (action instanceof EmailInputAction) {
            String input1 = ((EmailInputAction) action).getValue();
            // Email input has no empty check. Any changed value launches the update task.
            if (!input1.equals(((EditProfileViewState) state.getValue()).getEmail())) {
                ColorUtils2.launch(CoroutineScopeProvider.getViewModelScope(this), null, null, new SuspendTask(this, input1, null, 22), 3);
                return;
            }
            return;
        }
        if (action.equals(RetryAction.INSTANCE)) {
            // Retry simply resets the state to IdleState.
            updateState(IdleState.INSTANCE);
            return;
        }
        ErrorReporter.noWhenBranchMatched();
    }
}
