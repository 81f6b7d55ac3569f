package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * Maps a page of search results to [IconInfo]s and, at most once per view model, publishes a
 * search [ProductCard] event for the first result after the view model's debounce delay and a
 * further 300 ms.
 */
suspend fun PagedListContainerResponse.processSearchResults(
    viewModel2: SearchViewModel2
) {
    val items = products.map { it.toIconInfo() }

    // An empty page gives rating 0.0, so only an empty filter list can make it a match; null
    // filters count as no match.
    val rating = items.firstOrNull()?.rating ?: 0.0

    // A positive rating or an empty filter list counts as a match
    val isExactMatch = rating > 0.0 || (filters?.isEmpty() ?: false)

    // Only the first page, and only while no filters are counted in the view state
    val hasAnyValidResult = page == 1 &&
        isExactMatch &&
        viewModel2.state.value.filterCount == 0

    val singleProduct = items.firstOrNull()
    val trackingValue = singleProduct?.id
    val trackingTag = singleProduct?.trackingTag

    delay(viewModel2.debounceMs.toDuration(DurationUnit.MILLISECONDS))

    // Checked after the debounce delay, so a publish completed during the wait is seen here.
    if (!hasAnyValidResult || viewModel2.hasPublishedProduct) return

    delay(300.toDuration(DurationUnit.MILLISECONDS))

    val event = ProductCard(trackingValue, ListType.SEARCH, null, null, 1, null, null, trackingTag, 434)
    EventBus.publish(event, false)
    viewModel2.hasPublishedProduct = true
}
