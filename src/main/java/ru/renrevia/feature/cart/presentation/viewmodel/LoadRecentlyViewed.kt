/*
 * Loads the first page of recently viewed products, and the Result may wrap null.
 */
package ru.renrevia.feature.cart.presentation.viewmodel

import ru.renrevia.feature.core.data.model.PagedListContainerResponse

internal suspend fun CartViewModel.loadRecentlyViewed(): Result<PagedListContainerResponse?> = cartRepository.loadRecentlyViewedProductsFirstPage()
