/*
 * Asks the pagination source to load the next page of brand goods.
 */
package ru.renrevia.presentation.viewmodels.category

internal suspend fun BrandInfoViewModel.loadBrandGoods() {
    paginationSource.loadNextPage()
}
