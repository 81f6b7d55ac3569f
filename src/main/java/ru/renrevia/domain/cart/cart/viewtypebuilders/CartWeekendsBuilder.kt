/*
 * Emits a single Weekends marker that carries no model data. It is renderable only when at least
 * one weekend entry has isWeekend set.
 */
package ru.renrevia.domain.cart.cart.viewtypebuilders

import ru.renrevia.domain.cart.cart.CartInfoModel
import ru.renrevia.domain.cart.cart.CartViewType
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

internal class CartWeekendsBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {
    override fun buildViewType(model: CartInfoModel): List<CartViewType> {
       return listOf(CartViewType.Weekends)
    }

    override val priority: Int get() {
        // Shares priority 2 with CartAnnouncementBuilder, whose shouldRender requires the opposite
        // weekend condition.
        return 2
    }

    override fun shouldRender(model: CartInfoModel): Boolean {
        return model.weekends?.filter { wss -> wss.isWeekend }.isNullOrEmpty().not()
    }
}
