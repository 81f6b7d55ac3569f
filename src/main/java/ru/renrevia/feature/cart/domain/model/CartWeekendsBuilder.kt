/*
 * Adds a single Weekends row when the model lists at least one entry flagged as a weekend; a null
 * list adds nothing.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class CartWeekendsBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {
    override val viewType = 2
    override fun matches(model: CartInfoModel) = !model.weekends?.filter { it.isWeekend }.isNullOrEmpty()
    override fun build(model: CartInfoModel): List<CartViewType> {
        return listOf(
            CartViewType.Weekends,
        )
    }
}
