/*
 * Wraps the combined view-type list that the interactor hands to its callback.
 */
package ru.renrevia.domain.cart.createodrderdrawer

import ru.renrevia.domain.cart.viewtype.CreatedOrderVT

class CreatedOrderCallbackModel(viewTypes: List<CreatedOrderVT>) {

    val viewTypes: List<CreatedOrderVT> = viewTypes

}
