/*
 * Holds the strings and the product list for the cart's product section.
 */
package ru.renrevia.domain.cart.cartdrawer

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.models.CartExecuteModel
import ru.renrevia.utils.managers.resourses.MRString

class CartProductDrawer: ICartVTCreator, ICartVTInitializer<CartExecuteModel> {

    /**
     * Resolved from the DI container when the object is built.
     */
    val productStrings : MRString = Inject.directDI().instance()
    /**
     * Typed as Any and starts empty, so it is readable at once.
     */
    var products = listOf<Any>()
}
