/*
 * Screen model that starts two load routines when created and then routes UI actions. A clear
 * action flushes Logger3, and a refresh launches one more load routine. A submit starts processing
 * of the query held in the current state. Any NamedEntry action replaces the searchText flow.
 * Every coroutine is launched in the scope obtained for this model through CoroutineScopeProvider.
 */
package unnamed;

public final class ActionViewModel extends BaseViewModel {
    public ExceptionReportingJob pendingJob;
    public boolean isLoading;
    public final ChangePhoneOldPassword repository;
    public final SettingsStore settings;
    public final ProfileSource navigator;
    public final ClipboardSource clipboard;
    public final MutableStateFlow searchText;
    public final String prefix;

    public ActionViewModel(ChangePhoneOldPassword repository, SettingsStore settings, ProfileSource navigator,
            ClipboardSource clipboard) {
        super(new InitialState());
        this.repository = repository;
        this.settings = settings;
        this.navigator = navigator;
        this.clipboard = clipboard;
        searchText = ColorUtils2.createStateFlow("");
        prefix = "\u043f\u0430\u0440\u043e\u043b";
        // Selectors 0 and 2 run once at construction. Selector 1 is launched only by
        // RefreshAction.
        ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null, new LoadRoutine(this, null, 0), 3);
        ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null, new LoadRoutine(this, null, 2), 3);
    }

    public final void handleAction(BaseValue action) {
        if (action.equals(ClearAction.INSTANCE)) {
            RequestExecutor executor = Logger3.instance;
            Logger3.flush();
            return;
        }
        if (action.equals(RefreshAction.INSTANCE)) {
            ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null, new LoadRoutine(this, null, 1), 3);
            return;
        }
        if (action.equals(SubmitAction.INSTANCE)) {
            // When the state holds no query, nothing is launched: control falls out of the if and
            // the method ends.
            String query = ((InitialState) state.getValue()).getSearchQuery();
            if (query != null) {
                ColorUtils2.launch(CoroutineScopeProvider.scopeOf(this), null, null,
                        new ProcessingCoroutine(this, query, null, 0), 3);
                return;
            }
        } else {
            // Only the three singleton actions and NamedEntry are handled. Anything else is
            // reported and otherwise ignored.
            if (!(action instanceof NamedEntry)) {
                ErrorReporter.report();
                return;
            }
            String name = ((NamedEntry) action).getName();
            MutableStateFlow flow;
            Object current;
            // compareAndSet retry loop. The previous value is read but never compared with the
            // name, so the new name always wins. The loop repeats only if another writer changed
            // the flow between the read and the set.
            do {
                flow = this.searchText;
                Object value;
                current = value = flow.getValue();
                String previous = (String) value;
            } while (!flow.compareAndSet(current, name));
        }
    }
}
