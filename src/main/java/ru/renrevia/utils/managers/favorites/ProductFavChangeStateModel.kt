/*
 * Bundles a product, its index and analytics page for a favorite-state change, with a callback
 * that receives the modified product list.
 */
package ru.renrevia.utils.managers.favorites

import ru.renrevia.domain.core.factory.AnalyticsInfoPages
import ru.renrevia.domain.core.models.MainProductModel

class ProductFavChangeStateModel(
    val product: MainProductModel,
    val index: Int,
    val place: AnalyticsInfoPages,
    val productForModification: List<MainProductModel>,
    val additionalParam: String?,
    val callBack: (List<MainProductModel>) -> Unit,
) {
    /**
     * Read from product on each access, not stored separately.
     */
    val productId: String
        get() = product.id
}
