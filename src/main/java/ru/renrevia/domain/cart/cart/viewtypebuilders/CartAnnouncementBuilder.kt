/*
 * Turns a CartInfoModel into at most one Announcement item mapped from the announcement response.
 * It is meant to be shown only when no weekend entry is flagged and the announcement is active.
 */
package ru.renrevia.domain.cart.cart.viewtypebuilders

import ru.renrevia.domain.cart.cart.CartInfoModel
import ru.renrevia.domain.cart.cart.CartViewType
import ru.renrevia.domain.core.models.toDomain
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

internal class CartAnnouncementBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {
    override fun buildViewType(model: CartInfoModel): List<CartViewType> {
        return model.announcementResponse?.let {
            // The active flag is not checked here. Only shouldRender looks at it.
            return@let listOf(CartViewType.Announcement(announcementModel =  it.toDomain()))
        }?: emptyList()
    }

    override val priority: Int get() {
        return 2
    }

    override fun shouldRender(model: CartInfoModel): Boolean {
        // The leading ! cancels the trailing .not(), so this is true only when weekends is null or
        // has no entry with isWeekend set, and the announcement is active. CartWeekendsBuilder
        // needs the opposite weekend condition.
        return !model.weekends?.filter { wss -> wss.isWeekend }.isNullOrEmpty().not() &&
                model.announcementResponse?.active == true
    }
}
