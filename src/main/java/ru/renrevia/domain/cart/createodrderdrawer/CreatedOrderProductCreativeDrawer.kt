/*
 * Exposes the created order's product creatives as one row: updateViewType wraps the whole list
 * unchanged in a single ProductCreative item, or clears the cache when the list is empty, and
 * getViewTypes returns the cache.
 */
package ru.renrevia.domain.cart.createodrderdrawer

import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.domain.core.IDrawerVTCreator

/**
 * Класс отрисовщик product creative
 */
class CreatedOrderProductCreativeDrawer :
    IDrawerVTCreator<List<CreatedOrderVT>, CreatedOrderExecuteModel> {
    private var productCreativesVT: List<CreatedOrderVT> = listOf()

    fun getViewTypes(): List<CreatedOrderVT> = productCreativesVT

    fun updateViewType(model: CreatedOrderExecuteModel) {
        if (model.listProductCreatives.isEmpty()) {
            productCreativesVT = listOf()
        } else {
            productCreativesVT = listOf(CreatedOrderVT.ProductCreative(model.listProductCreatives))
        }
    }
}
