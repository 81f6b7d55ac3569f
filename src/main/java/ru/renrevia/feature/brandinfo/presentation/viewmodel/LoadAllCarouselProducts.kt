/*
 * Fills each product-block module with its carousel products, fetching all blocks at once and
 * returning modules in input order, with other types unchanged.
 */
package ru.renrevia.feature.brandinfo.presentation.viewmodel

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import ru.renrevia.feature.brandinfo.domain.model.BrandPageModule

suspend fun BrandInfoViewModel.loadAllCarouselProducts(
    modules: List<BrandPageModule>,
): List<BrandPageModule> = coroutineScope {
    modules.map { module ->
        when (module) {
            is BrandPageModule.ProductBlockModule -> {
                // Within coroutineScope, a fetch that throws cancels the other fetches and makes
                // the whole call throw.
                async {
                    val products = module.source.fetchCarouselProductsBySource()
                    module.copy(products = products)
                }
            }
            else -> async { module }
        }
    }.awaitAll()
}
