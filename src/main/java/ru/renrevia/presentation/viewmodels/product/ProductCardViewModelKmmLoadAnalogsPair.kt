/*
 * Runs the analogs and buy-together page requests concurrently and returns both results as a pair,
 * analogs first.
 */
package ru.renrevia.presentation.viewmodels.product

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.renrevia.feature.core.data.model.PagedListContainerResponse

internal suspend fun ProductCardViewModelKmm.loadAnalogsPair(productId: String): Pair<PagedListContainerResponse?, PagedListContainerResponse?> =
    coroutineScope {
        val analogsDeferred = async { fetchAnalogsPage(productId) }
        val buyTogetherDeferred = async { fetchBuyTogetherPage(productId) }
        // An exception in either request cancels the other and propagates to the caller.
        analogsDeferred.await() to buyTogetherDeferred.await()
    }
