/*
 * Drives the analogs screen: a Paginator fills CardState page by page through loadAnalogs, and a
 * favorites subscription keeps each item's favorite flag current. openAnalogs sends a product
 * route for a tapped item. loadAnalogs also writes the analog header into the same CardState, so
 * the list and the header share one state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * ViewModel экрана аналогов.
 */
internal class AnalogsViewModel(
    private val params: AnalogsParams,
    private val catalogRepository: CatalogRepository,
    private val analogsSource: AnalogsSource,
    private val favoritesRepository: FavoritesRepository,
    private val errorHandler: ErrorHandler,
    private val navigator: Navigator,
    private val analyticsTracker: AnalyticsTracker,
    private val cartRepository: CartRepository,
    private val analogsUseCase: SetAnalogsIdsUseCase,
) : BaseViewModel<CardState>(CardState()) {

    /**
     * Reads and writes this view model's own state, so page results and item updates land in
     * CardState; pages come from loadAnalogs.
     */
    val stateHolder: Paginator<CardState, MainProductModel> =
        Paginator(
            stateF = this::stateFlow,
            stateUpdaterF = this::updateState,
            sourceF = ::loadAnalogs,
            0,
        )

    init {
        viewModelScope.launch {
            // Loads the first page as soon as the view model is created.
            stateHolder.loadNextItems()
        }

        // On every favorites emission each loaded item is checked again through the repository,
        // not against the emitted ids.
        favoritesRepository.observeFavoriteIds()
            .onEach { stateHolder.updateItems { it.copy(isFavorites = favoritesRepository.isFavorite(it.id)) } }
            .launchIn(viewModelScope)
    }

    /**
     * Переход к товару из списка аналогов.
     */
    fun openAnalogs(product: MainProductModel) {
        // The product's position within the catalog card, sent along with the route.
        val listingPosition = CardValueRegistry.listingPosition(state.value.catalogCard, product)
        CatTelemetry.commands(
            ProductRoute(
                productId = product.id,
                checkPosition = ListType.ANALOGS,
                listingPosition = listingPosition,
                link = product.indexType,
            ),
            false,
        )
    }

    private suspend fun loadAnalogs(page: Int): PaginationResponse<MainProductModel, *> {
        // Pages hold 30 items, and a failed call becomes an empty page with totalCount 0. maxPage
        // uses integer division, so a totalCount of 65 gives 2, and 60 also gives 2.
        return catalogRepository.getAnalogs(params.id, page, 30).getOrNull().let {
            // The first media entry of each item goes to analogsUseCase, and items without media
            // are skipped; this call happens even for an empty page.
            PagingState(
                totalCount = it?.totalCount ?: 0,
                maxPage = (it?.totalCount ?: 0) / 30,
                items = it?.items?.map(CatalogItemDto::toMainProductModel) ?: emptyList()
            ).also { model ->
                analogsUseCase(AnalogsIdsParams(model.items.mapNotNull { it.mediaContent.firstOrNull() }, ListType.ANALOGS))

                // The header is updated only when the response carries info; interNames keeps only
                // names that are non-null and non-empty.
                it?.info?.let { info ->
                    updateState(
                        state.value.copy(
                            analog = GoodToAnalog(
                                name = info.name.orEmpty(),
                                singleName = info.photo.orEmpty(),
                                interNames = info.interNames?.mapNotNull { it.name }
                                    ?.filter { it.isNotEmpty() }
                                    .orEmpty(),
                            )
                        )

                    )
                }
            }
        }
    }
}
