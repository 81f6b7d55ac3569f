/*
 * Loads product banners into the carousel, reading a per-product cache before asking the
 * repository.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.domain.core.models.banners.BannerTypeParam

private suspend fun ProductCardViewModelKmm.loadBanners(productId: String) {
    // Banners already loaded for this product are reused
    bannersCache[productId]?.takeIf { it.isNotEmpty() }?.let {
        carouselBlock = carouselBlock.copy(banners = bannersCache[productId] ?: emptyList())
        updateState()
        return
    }

    val banners = bannerRepository.getBanners(BannerTypeParam.Product, productId)
    carouselBlock = carouselBlock.copy(banners = banners)

    // An empty result is cached too, but the check above skips empty entries, so that product is
    // fetched again next time.
    bannersCache[productId] = carouselBlock.banners
    updateState()
}
