/*
 * Loads a favorites list page by page and tracks which products are selected. The init block
 * copies listId and source from the request into state, then asks the Paginator for its first
 * page. The Paginator calls loadFavorites with a page key; loadFavorites queries the repository
 * for the state's listId, marks the checked items and adds their ids to favoriteIds. It also sends
 * each product's first image to shareGoodsUseCase. On success the Paginator turns items into
 * MyVendorGale entries for myVendorsScreenshotsMapper; errors go to ValueDispatcher.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * ViewModel для экрана "Избранное".
 * Управляет списком избранных товаров, пагинацией и выбором товаров.
 */
class FavoritesViewModel3(
    request: AddGoodsToFavList,
    private val repository: FavoritesRepository,
    private val myVendorsScreenshotsMapper: Fetcher,
    private val myVendorsGoodsRequestMapper: RequestHandler,
    private val productByPhotosActionMapper: ResultFetcher,
    private val openGalleryUseCase: ContentSource,
    private val shareGoodsUseCase: ContentLoader
) : BaseViewModel<AddGoodsToFavViewState>(AddGoodsToFavViewState()) {

    /**
     * Page keys start at 0, and loadFavorites serves every request.
     */
    private val launchers = Paginator(
        initialKey = 0,
        onRequest = ::loadFavorites,
        onError = { err ->
            if (err != null) {
                // Null errors are dropped without being reported.
                ValueDispatcher.report(err)
            }
        },
        onSuccess = { nextKey, items ->
            val items2 = items.map { product ->
                MyVendorGale(
                    screenshotModel = product.productModel.mediaContent,
                    selector = object : ImageSelector {
                        // The selection flag is captured once, when the page is mapped, and does
                        // not follow later changes.
                        override val key: String = product.productModel.id
                        override val productIsSelected: Boolean = product.isChecked

                        override fun isMainImageId(imageId: String): Boolean {
                            // Only the first media item counts as the main image; a product
                            // without media never matches any id.
                            return product.productModel.mediaContent.firstOrNull()?.id == imageId
                        }

                    }
                )
            }
            myVendorsScreenshotsMapper(items2, ApiRoute.FAVORITES_LIST)
        }
    )
    /**
     * Local edits override the loaded state: an id in favoriteIds and in removedIds gives false,
     * and an id outside favoriteIds but in addedIds gives true.
     */
    fun isFavoriteSelected(productId: String): Boolean {
        return (favoriteIds.contains(productId) && !removedIds.contains(productId)) ||
            (!favoriteIds.contains(productId) && addedIds.contains(productId))
    }
    
    /**
     * Grows with every loaded page, but only by ids of checked products.
     */
    private var favoriteIds: List<String> = emptyList()

    private val addedIds = mutableListOf<String>()
    private val removedIds = mutableListOf<String>()

    /**
     * The state must hold listId before the first load, because loadFavorites reads listId from
     * state.
     */
    init {
        setState(state.value.copy(listId = request.listId, source = request.source))
        viewModelScope.launch {
            launchers.loadNext()
        }
    }

    /**
     * Загружает список избранных товаров для указанной страницы.
     */
    suspend fun loadFavorites(page: Int): PagingState<MainProductWithCheckbox> {
        val listId = state.value.listId
        val result = repository(
            page = page,
            limit = null,
            listId = listId
        )

        // A failed result gives a null container, which yields a total of 0 and an empty product
        // list.
        val container = result.getOrNull()
        val totalItems = container?.totalCount ?: 0
        // 30 items to a page
        val limit = totalItems / 30
        val products = container?.items?.map { resultProduct ->
            val product = resultProduct.toProductModel()
            // A product is checked when its id is among the container's checkedIds.
            val isChecked = container?.checkedIds?.find { id -> id == resultProduct.id } != null
            MainProductWithCheckbox(
                isChecked = isChecked,
                productModel = product
            )
        } ?: emptyList()
        val currentItemIds = products.filter { it.isChecked }.map { it.productModel.id }
        favoriteIds = favoriteIds.concatDistinct(currentItemIds)
        // Products without media are skipped, so the list may be shorter than the page.
        val imageUrls = products.mapNotNull { product ->
            product.productModel.mediaContent.firstOrNull()
        }
        shareGoodsUseCase(OpenGallery(imageUrls, ApiRoute.FAVORITES_LIST))

        return PagingState(
            currentPageIndex = container?.totalCount ?: 0,
            pageCount = limit,
            8,
            payload = products
        )
    }
}
