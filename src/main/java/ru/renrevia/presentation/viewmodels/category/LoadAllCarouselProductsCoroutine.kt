/*
 * Fills each product block of a brand page with its carousel products, loading all blocks in
 * parallel and passing every other module through unchanged.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.feature.brandinfo.domain.model.BrandPageModule
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun BrandInfoViewModel.loadAllCarouselProducts(
    modules: List<BrandPageModule>,
): List<BrandPageModule> = coroutineScope {
    // awaitAll keeps the input order. If any load throws, coroutineScope cancels the rest and
    // rethrows.
    modules.map { module ->
        async {
            if (module !is BrandPageModule.ProductBlockModule) {
                module
            } else {
                loadCarouselProductBlock(block = module)
            }
        }
    }.awaitAll()
}
