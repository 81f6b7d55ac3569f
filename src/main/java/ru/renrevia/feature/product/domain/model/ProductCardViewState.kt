/*
 * Immutable snapshot of the product card screen; copy() produces each updated state.
 */
package ru.renrevia.feature.product.domain.model

data class ProductCardViewState(
    val isLoading: Boolean,
    val isFavorite: Boolean,
    val isKit: Boolean,
    val viewTypes: List<ProductCardVT>,
    val buttonInfo: ProductButtonInfo,
    val showSingleResult: Boolean,
    val isNotFound: Boolean = false,
    val isSnackbarShown: Boolean = false,
) {
    /**
     * Both flags are computed from buttonInfo on every read, so copying with a new buttonInfo
     * updates them too.
     */
    val isNotifyAppearance: Boolean get() = buttonInfo.isNotifyAppearance
    val isInCart: Boolean get() = buttonInfo.isInCart
}
