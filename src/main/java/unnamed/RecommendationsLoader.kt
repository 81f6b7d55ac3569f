/*
 * Loads recommendation hits in pages of 30 and maps them to cartable items for a list screen's
 * state. A Pager calls loadRecommendations with an offset and sendEvent as its event hook. The
 * init block loads the first page, then through getData sets a scroll-to-top event on reload and
 * restarts paging from the first page on success. Each loaded page also passes its items' first
 * media entries to prefetchLaunches.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RecommendationsLoader(
    private val source: DataProvider,
    private val cache: DataRepository,
    private val storage: BaseRoom,
    private val mapper: GetHitsMapper,
    private val analytics: DataStorage,
    private val network: InfoProvider,
    private val filter: HovKafkaFilter,
    private val interactor: LaunchesPrefetcher,
) : BaseListEvents<AllRecommendationsViewState>(viewState = AllRecommendationsViewState()) {

    val pager = Pager(
        initialOffset = 0,
        sendEvent = ::sendEvent,
        load = ::loadRecommendations,
        onCompleted = {}
    )

    init {
        viewModelScope.launch {
            pager.loadNextPage()
        }

        viewModelScope.getData(
            reload = { viewEvents = AllRecommendationsViewEvent.ScrollToTop },
            onSuccess = { pager.resetAndReloadFirstPage() }
        )
    }

    // reports the item together with its position in the current list
    fun sendEvent(item: CartableItem) {
        val index = viewState.recommendations.positionOf(item)

        val product = ProductCard(
            recomId = item.id,
            type = ListType.ALL_RECOMMENDATIONS,
            index = index,
            adsId = item.adsId
        )

        AppMetricaEventBus.log(product, false)
    }

    suspend fun loadRecommendations(offset: Int): PaginatedState {
        // A failed request gives null here, which the next lines turn into zero totals and an
        // empty list instead of an error.
        val hits =  source.getHits(count  = PAGE_SIZE, fromIndex = offset).getOrNull()
        val totalItems = hits?.matchedSkuCount ?: 0
        // Division rounds up, so 65 matched items gives 3 pages, the last one partial.
        val totalPages = totalItems.plus(PAGE_SIZE - 1).div(PAGE_SIZE)

        val data = hits?.data?.map { it.toCartableItem() }.orEmpty()

        // Items with no media content are left out, because firstOrNull gives null for them and
        // mapNotNull drops it.
        val sendAnalytics = EventDispatcher(
            products = data.mapNotNull { it.mediaContent.firstOrNull() },
            listType = ListType.ALL_RECOMMENDATIONS
        )
        interactor.prefetchLaunches(useCase = sendAnalytics)

        return PaginatedState(totalItems, totalPages, 8, data)
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
