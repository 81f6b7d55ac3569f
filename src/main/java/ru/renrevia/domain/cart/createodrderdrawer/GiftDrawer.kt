/*
 * Produces the gift view type, a single FlocktoryGift item holding the timer text and the reject
 * and select callbacks, only when the order has a gift link.
 */
package ru.renrevia.domain.cart.createodrderdrawer

import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.domain.core.IDrawerVTCreator

class GiftDrawer : IDrawerVTCreator<List<CreatedOrderVT>, CreatedOrderExecuteModel> {

    private var gift = emptyList<CreatedOrderVT>()

    val viewTypes: List<CreatedOrderVT>
        get() = gift

    fun updateViewType(model: CreatedOrderExecuteModel) {
        // A null giftLink leaves the list unchanged: it stays empty if no gift was built yet, or
        // keeps the earlier item.
        if (model.order.giftLink != null) {
            gift = listOf(
                CreatedOrderVT.FlocktoryGift(
                    model.timerText,
                    model.callbackContainer.onRejectClick,
                    model.callbackContainer.onSelectClick
                )
            )
        }
    }
}
