/*
 * Turns the cart's announcement response into a single Announcement view item, and offers it only
 * when the announcement is flagged active.
 */
package ru.renrevia.feature.cart.domain.model

import ru.renrevia.feature.core.domain.model.AnnouncementModel
import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class CartAnnouncementBuilder : IViewTypeBuilder<CartInfoModel, CartViewType> {

    override val viewType: Int = 2

    override fun matches(model: CartInfoModel): Boolean =
        model.announcementResponse?.active == true

    override fun build(model: CartInfoModel): List<CartViewType> {
        // Null fields become empty strings or false; when build follows a true matches call,
        // active is always true here.
        val data = model.announcementResponse ?: return emptyList()
        return listOf(
            CartViewType.Announcement(
                AnnouncementModel(
                    id = data.id ?: "",
                    title = data.title ?: "",
                    text = data.text ?: "",
                    active = data.active ?: false
                )
            )
        )
    }
}
