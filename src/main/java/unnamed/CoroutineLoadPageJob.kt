/*
 * Loads a product page in stages: it picks a query, loads goods, the product group and its list
 * entry, and stops with ProductErrorState if either of the last two fetches fails. It then picks a
 * price badge, caches goods under the list entry id, starts four loads in the given scope,
 * publishes a first content state, and merges the awaited results through updateState.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Фоновая coroutine первоначальной загрузки страницы карточки.
 */
class CoroutineLoadPageJob(private val owner: ProductViewModel) {

    suspend fun run(scope: CoroutineScope) {
        val w = owner

        // A non-empty filter query wins unless the filter marks a good-set item; e.g. filter query
        // "A1" with a plain item gives "A1", while an empty or null filter query falls back to
        // searchRequest.query.
        val query: String? =
            if (!w.filterState.query.isNullOrEmpty()) {
                if (ProductStatusUtils.isGoodSetItem(w.filterState)) {
                    w.searchRequest.query
                } else {
                    w.filterState.query
                }
            } else {
                w.searchRequest.query
            }

        val items: List<ProductDetail> = w.cartUseCase.load(GoodType.Product, query)

        val product: GroupInfoResult =
            w.fetchUseCase.fetch(w.searchRequest.query ?: "").getOrNull() ?: run {
                w.screenState.value = ProductErrorState
                return
            }

        // The filter query, when present, overrides the code taken from the product.
        var productCodeValue: String = w.filterState.query ?: ErrorReporter.productCodeOf(product)

        val listItem: GoodVendorModel = w.fetchUseCase.load(productCodeValue).getOrNull() ?: run {
            w.screenState.value = ProductErrorState
            return
        }

        val groupItem: ItemInfo? = ItemInfoUtils.find(product, listItem.id)

        // Тип цены: для страницы товара берётся из запроса, для скидки — скидочный,
        // иначе базовый (если других нет) либо самый дешёвый из доступных.
        val priceBadge: ShortPriceAndRestTypedModel? =
            if (w.searchRequest.listType == ListType.PRODUCT) {
                groupItem?.prices?.firstOrNull { it.priceType == w.searchRequest.priceType }
            } else {
                val filterPriceType = w.filterState.priceType
                if (filterPriceType == PriceType.Discount) {
                    groupItem?.prices?.firstOrNull { it.priceType == filterPriceType }
                } else {
                    val prices = groupItem?.prices ?: emptyList()
                    val isBasePriced = groupItem != null &&
                        groupItem.priceType == PriceType.Base &&
                        (groupItem.price ?: 0.0) > 0.0
                    if (prices.isEmpty() && isBasePriced) {
                        groupItem?.prices?.firstOrNull { it.priceType == PriceType.Base }
                    } else {
                        // The cheapest offer with a known price wins: prices 100, 80 and null give
                        // the 80 entry, and with no priced offers the badge is null.
                        prices.asSequence()
                            .filter { it.price != null }
                            .mapNotNull { offer -> offer.price?.let { offer to it } }
                            .minByOrNull { it.second }
                            ?.first
                    }
                }
            }

        // These maps must be filled before the state update below, which reads them back by the
        // same id.
        w.filterFlags[listItem.id] = listItem
        w.filterValues[listItem.id] = items

        val flag = listItem.hideThrough ?: false

        val resultList: List<ProductDetail> =
            if (flag) {
                emptyList()
            } else {
                w.cartUseCase.load(GoodType.ProductThrough, query)
            }

        w.pageCounts[listItem.id] = resultList

        val isPhGood = product.type == GoodKind.IPhGoodSet
        val hasNoItems = listItem.items.isNullOrEmpty()

        // These four loads run alongside the user fetch below, and a failure in any of them is
        // rethrown at its await.
        val deferredLoad = scope.async {
            w.loadSummary(productCodeValue)
        }
        val priceJob = scope.async {
            w.loadPrices(productCodeValue, isPhGood, flag, hasNoItems)
        }

        val stockJob = scope.async {
            w.loadStock(listItem, product)
        }

        val ratingJob = scope.async {
            w.loadRatings(product, listItem)
        }

        val summary = w.userRepository.fetch()

        w.screenState.update { current ->
            val base = (current as? ProductContentState)?.content ?: ProductPageData(
                ProductHeader(), null, null, null, SortField.ByDate, SortDirection.Desc,
                emptyList(), emptyList(), emptyList(), null, null,
            )
            val header = ProductHeader(
                productCodeValue,
                priceBadge?.priceType ?: w.searchRequest.priceType,
                priceBadge?.priceName ?: w.searchRequest.priceName,
                product,
                listItem,
            )
            ProductContentState(
                base.copy(
                    header = header,
                    user = summary,
                    goods = w.filterValues[listItem.id] ?: emptyList(),
                    throughGoods = w.pageCounts[listItem.id] ?: emptyList(),
                )
            )
        }

        // This is launched in viewModelScope and not awaited, so it runs independently of the
        // pending loads.
        w.viewModelScope.launch { w.onPageLoaded() }

        val summaryList = deferredLoad.await()
        val prices = priceJob.await()
        val stock = stockJob.await()
        val ratings = ratingJob.await()

        // Runs only after all four results are in, so the loaded parts land in one state update.
        w.updateState { it.withLoaded(stock, ratings, prices, summaryList, listItem) }
    }
}
