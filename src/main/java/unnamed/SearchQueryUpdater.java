/*
 * A four-argument suspend lambda that turns a query string, a force-refresh flag and a position
 * into a new SearchState on the repository view model. Each invoke copies its arguments into a
 * fresh instance and runs the body at once, which clamps the position, normalizes the query's
 * whitespace and writes the copied state without suspending.
 */
package unnamed;

import kotlin.Unit;

public final class SearchQueryUpdater
extends SuspendLambda
implements ComposableFunction {
    public String query;
    public boolean forceRefresh;
    public int position;
    public final SearchRepository repository;

    public SearchQueryUpdater(SearchRepository searchRepository, Continuation continuation) {
        this.repository = searchRepository;
        super(4, continuation);
    }

    @Override
    public Object invoke(Object object, Object object2, Object object3, Object object4) {
        String string = (String)object;
        boolean bl = (Boolean)object2;
        int n = ((Number)object3).intValue();
        Continuation continuation = (Continuation)object4;
        SearchQueryUpdater searchQueryUpdater = new SearchQueryUpdater(this.repository, continuation);
        searchQueryUpdater.query = string;
        searchQueryUpdater.forceRefresh = bl;
        searchQueryUpdater.position = n;
        return searchQueryUpdater.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object object) {
        String query = this.query;
        boolean forceRefresh = this.forceRefresh;
        int position = this.position;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        RuntimeHelpers.throwOnFailure(object);
        BaseViewModel baseViewModel = this.repository;
        StateStore state = baseViewModel.state;
        int clampedPosition = MathUtils.clamp(position, 0, ((SearchState)state.getValue()).itemCount);
        // Enabled needs a positive clamped position plus either a non-empty raw query or
        // forceRefresh; for example, position 2 with an empty query and forceRefresh false gives
        // false, and the check runs before whitespace is normalized.
        boolean enabled = clampedPosition > 0 && (query.length() > 0 || forceRefresh);
        baseViewModel.updateState(SearchState.copy((SearchState)state.getValue(), 0, ImageComposables.normalizeWhitespace(query), clampedPosition, forceRefresh, null, null, false, enabled, 227));
        return Unit.INSTANCE;
    }
}
