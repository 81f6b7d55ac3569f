/*
 * Applies a paging result to the view state: its items, sorted with DescriptorBuilderLambda(3),
 * replace productPairs, loading stops, and page and end flag are recorded.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.utils.pagination.PagingResult
import unnamed.DescriptorBuilderLambda

internal suspend fun SearchGoodsViewModel.handlePagingResult(result: PagingResult<List<ProductPair>>) {
    val sortedItems = result.items.sortedWith(DescriptorBuilderLambda(3))
    updateState(
        viewState.value.copy(
            isLoading = false,
            scrollToTop = false,
            endReached = result.endReached,
            productPairs = sortedItems,
            currentPage = result.page
        )
    )
}
