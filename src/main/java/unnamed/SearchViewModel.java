/*
 * A view model that starts from an empty contact list state and an empty query, and launches a
 * coroutine in its viewModelScope during construction.
 */
package unnamed;

public final class SearchViewModel extends BaseViewModel {
    public final ContactSource repository;
    public final MutableStateFlow queryState;

    public SearchViewModel(ContactSource source) {
        super(new ContactListViewState());
        // A null source fails here with NullPointerException.
        source.getClass();
        this.repository = source;
        this.queryState = ColorUtils2.mutableStateFlow("");
        ColorUtils2.launch(CoroutineScopeProvider.viewModelScope(this), null, null, new SwitchingSuspendLambda(this, null, 18), 3);
    }
}
