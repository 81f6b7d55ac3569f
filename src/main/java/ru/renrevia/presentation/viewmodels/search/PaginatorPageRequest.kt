/*
 * Serves paginator page requests by delegating straight to onRequestSearchProduct.
 */
package ru.renrevia.presentation.viewmodels.search

internal suspend fun SearchGoodsViewModel.paginatorPageRequest(requestedPage: Int) =
    onRequestSearchProduct(requestedPage)
