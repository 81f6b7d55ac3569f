package ru.renrevia.domain.product.productfavoritevariants

import ru.renrevia.domain.favorites.FavoriteProductGroupVT

/** Events of the variants list: the selector tapped, or a variant card tapped. */
sealed class FavoriteVariantVE {
    data object Click : FavoriteVariantVE()

    class Count(val item: FavoriteProductGroupVT.VariantCardItem) : FavoriteVariantVE()
}
