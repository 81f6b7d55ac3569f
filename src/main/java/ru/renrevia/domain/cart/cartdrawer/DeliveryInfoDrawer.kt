/*
 * Holds the strings and the items for the cart's delivery info section.
 */
package ru.renrevia.domain.cart.cartdrawer

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.models.CartExecuteModel
import ru.renrevia.utils.managers.resourses.MRString

class DeliveryInfoDrawer: ICartVTCreator, ICartVTInitializer<CartExecuteModel> {

    /**
     * Resolved from the DI container when the object is built.
     */
    val deliveryInfoStrings : MRString = Inject.directDI().instance()
    /**
     * Typed as Any and starts empty, so it is readable at once.
     */
    var deliveryInfoItems = listOf<Any>()
}
