/*
 * Asks the paginator to load its next page of search goods.
 */
package ru.renrevia.presentation.viewmodels.search

internal suspend fun SearchGoodsViewModel.loadSearchGoods() {
    paginator.loadNext()
}
