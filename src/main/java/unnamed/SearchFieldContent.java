/*
 * Holds a search screen's state, flags, query and callbacks. When invoked as content with an inset
 * padding, a composer and change bits, it shows either an empty-results view or the results list,
 * depending on whether state.results() is empty. The empty view gets the top inset as a padding
 * modifier on a full-size area, plus the query and four callbacks. The list gets the raw top value
 * and all fourteen callbacks, but not the query.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements ScopedContent {
    public final SearchState state;
    public final boolean loading;
    public final boolean refreshing;
    public final String query;
    public final Function0 onRetry;
    public final Function0 onClearQuery;
    public final Function0 onNavigateBack;
    public final Function1 onQueryChange;
    public final Function0 onLoadMore;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function1 onToggleFavorite;
    public final Function0 onRefresh;
    public final Function1 onShare;
    public final Function1 onDelete;
    public final Function2 onReorder;
    public final Function1 onSelect;
    public final Function1 onFilterChange;

    public SearchFieldContent(SearchState state, boolean loading, boolean refreshing, String query, Function0 onRetry, Function0 onClearQuery, Function0 onNavigateBack, Function1 onQueryChange, Function0 onLoadMore, Function1 onItemClick, Function1 onItemLongClick, Function1 onToggleFavorite, Function0 onRefresh, Function1 onShare, Function1 onDelete, Function2 onReorder, Function1 onSelect, Function1 onFilterChange) {
        this.state = state;
        this.loading = loading;
        this.refreshing = refreshing;
        this.query = query;
        this.onRetry = onRetry;
        this.onClearQuery = onClearQuery;
        this.onNavigateBack = onNavigateBack;
        this.onQueryChange = onQueryChange;
        this.onLoadMore = onLoadMore;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onToggleFavorite = onToggleFavorite;
        this.onRefresh = onRefresh;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onReorder = onReorder;
        this.onSelect = onSelect;
        this.onFilterChange = onFilterChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        InsetPadding padding = (InsetPadding) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = ((Integer) obj3).intValue();
        // Only padding.top is compared, as a float, because no other part of the padding is read
        // below; 4 marks changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changedFloat(padding.top) ? 4 : 2;
        }
        // Mask 19 against 18 skips the body only when the force bit is clear and the padding's
        // field carries the unchanged code 2, with bit 16 also set.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            SearchState state = this.state;
            // results() is read on every pass that runs, so the branch follows the current state;
            // the two branches use different group keys, so going from empty to non-empty swaps
            // one view for the other instead of reusing the wrong slots.
            if (state.results().isEmpty()) {
                composer.startReplaceGroup(-2013737272);
                EmptyResults.render(BuiltinSerializers.paddingEach(SizeModifiers.FILL_MAX_SIZE, 0.0f, padding.top, 0.0f, 0.0f, 13), state, this.loading, this.refreshing, this.query, this.onRetry, this.onClearQuery, this.onNavigateBack, this.onQueryChange, composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2013214767);
                // (changed << 3) & 112 moves the padding's field from bits 1–3 to bits 4–6, the
                // field of render's second argument, which is where padding.top is passed.
                ResultsList.render(state, padding.top, this.loading, this.refreshing, this.onRetry, this.onClearQuery, this.onLoadMore, this.onItemClick, this.onItemLongClick, this.onToggleFavorite, this.onRefresh, this.onShare, this.onDelete, this.onReorder, this.onSelect, this.onFilterChange, this.onNavigateBack, this.onQueryChange, composer, (changed << 3) & 112);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is the result required of a function value; the work is done through the composer.
        return Unit.INSTANCE;
    }
}
