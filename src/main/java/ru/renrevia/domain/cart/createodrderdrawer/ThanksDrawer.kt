/*
 * Provides one static ThanksOrderText item. updateViewType ignores the model and only fills the
 * list, which is empty until it is first called.
 */
package ru.renrevia.domain.cart.createodrderdrawer

import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.domain.core.IDrawerVTCreator

class ThanksDrawer : IDrawerVTCreator<List<CreatedOrderVT>, CreatedOrderExecuteModel> {

    private var textVt = emptyList<CreatedOrderVT>()

    val viewTypes: List<CreatedOrderVT>
        get() = textVt


    fun updateViewType(model: CreatedOrderExecuteModel) {
        textVt = listOf(CreatedOrderVT.ThanksOrderText)
    }
}
