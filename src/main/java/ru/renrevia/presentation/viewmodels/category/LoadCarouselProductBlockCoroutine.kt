/*
 * Returns the block built by withProducts from the products fetched for the block's own source.
 */
package ru.renrevia.presentation.viewmodels.category

import ru.renrevia.feature.brandinfo.domain.model.BrandPageModule

internal suspend fun BrandInfoViewModel.loadCarouselProductBlock(
    block: BrandPageModule.ProductBlockModule,
): BrandPageModule.ProductBlockModule = block.withProducts(
    newProducts = fetchCarouselProductsBySource(source = block.source)
)
