/*
 * Checks a search response for an exact single match and, if there is one, opens that product's
 * card. A match needs a total count of one, no active filters, and either a positive first price
 * or an empty analog list. After navigating, isRefreshing is set so later calls do nothing.
 */
package ru.renrevia.feature.search.presentation.viewmodel

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import ru.renrevia.feature.core.data.mapper.toMainProductModel
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

internal suspend fun SearchGoodsViewModel.checkSingleResult(response: PagedListContainerResponse) {
  val products = response.result.map { it.toMainProductModel() }
  val firstOrNull = products.firstOrNull()
  val firstItemPrice = firstOrNull?.price
  // Example: price 0.0 with analogGoods null gives false, while price 0.0 with an empty
  // analogGoods gives true.
  val isItemModificationExists =
    (firstItemPrice ?: 0.0) > 0.0 || response.analogGoods?.isEmpty() == true
  val isSingleItem =
    response.totalCount == 1 && isItemModificationExists && currentState.filterCount == 0
  val productId = firstOrNull?.id
  val indexType = firstOrNull?.indexType

  // The debounce wait runs on every call, before the decision is acted on.
  delay(debounceMillis.milliseconds)

  // A single unfiltered result opens its product card directly, only once
  if (isSingleItem && !isRefreshing) {
    delay(300.milliseconds)
    CommonNavigator.navigate(
      route = Route.ProductCard(
        id = productId,
        isSingleSearch = true,
        pageType = AnalyticsInfoPages.SEARCH,
        indexType = indexType,
      ),
    )
    // Set only after navigating, so later responses that also match one product no longer open the
    // card.
    isRefreshing = true
  }
}
