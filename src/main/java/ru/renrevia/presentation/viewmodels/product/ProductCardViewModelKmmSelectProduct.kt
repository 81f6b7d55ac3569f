/*
 * Switches the product card to another vendor product. The product is either taken from a per-id
 * cache or loaded from the product repository, and then stored in productInfo. Review sorting is
 * reset, banner and review loading are started in coroutines, and the discount, selection state
 * and price type are recomputed before the view state is published.
 */
package ru.renrevia.presentation.viewmodels.product

import ru.renrevia.data.product.models.productCard.GoodVendorModel
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType

internal suspend fun ProductCardViewModelKmm.runSelectProduct(productId: String) {
    // Already loaded vendor models are taken from the cache, others are requested and cached
    if (productCache.get(productId) != null) {
        val product = productCache.get(productId) as GoodVendorModel
        productInfo = productInfo.copy(selectedProduct = product)
    } else {
        // A failed request gives a null selectedProduct instead of an exception.
        val product = productRepository.getGoodVendor(productId).getOrNull()
        productInfo = productInfo.copy(selectedProduct = product)
        productCache.put(productId, product)
    }
    // Sorting goes back to newest-first before loadReviews starts, so the new product's reviews
    // load with these defaults.
    reviewSortType = ProductReviewSortType.ByDate
    reviewSortDirection = ProductReviewSortDirection.Desc
    // The id may be null when loading failed.
    launchCoroutine(loadBanners(productInfo.selectedProduct?.id, this))
    launchCoroutine(loadReviews(this))
    // This runs after selectedProduct is set, so the discount, selection and price-type steps
    // below see the new product.
    refreshSelectedProduct()
    progressiveDiscount = loadProgressiveDiscount()
    selectionState = computeSelectionState()
    selectPriceType(productInfo.selectedItemInfo?.type, productInfo.selectedItemInfo?.typeKey)
    // This runs last, so the view state is published once all the fields above are updated.
    updateViewState()
}
