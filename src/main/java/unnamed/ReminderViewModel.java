/*
 * View model that starts from a new ReminderUiState, keeps the repository and, during
 * construction, launches a coroutine in its viewModelScope that runs LaunchedBlock with this
 * model.
 */
package unnamed;

public final class ReminderViewModel extends BaseViewModel {
   public final PageApiHolder repository;

   static {
      ListIndexes.listOf(new ReminderEntry[]{new ReminderEntry("", "2025-08-06T10:40:23Z", true), new ReminderEntry("", "2025-08-07T10:40:23Z", true), new ReminderEntry("", "2025-08-09T10:40:23Z", false), new ReminderEntry("", "2025-08-10T10:40:23Z", false), new ReminderEntry("", "2025-08-11T10:40:23Z", false)});
   }

   public ReminderViewModel(PageApiHolder repository) {
      super(new ReminderUiState());
      // A null repository throws NullPointerException, after the base state is already set.
      repository.getClass();
      this.repository = repository;
      ColorUtils2.launch(CoroutineScopeProvider.viewModelScope(this), null, null, new LaunchedBlock(this, null, 19), 3);
   }
}
