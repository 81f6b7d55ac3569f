/*
 * Holds the strings and the deferred product list for the cart's deferred section.
 */
package ru.renrevia.domain.cart.cartdrawer

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.models.CartExecuteModel
import ru.renrevia.utils.managers.resourses.MRString

class CartDeferredProductDrawer: ICartVTCreator, ICartVTInitializer<CartExecuteModel> {

    /**
     * Resolved from the DI container when the object is built.
     */
    val deferredProductStrings : MRString = Inject.directDI().instance()
    /**
     * Typed as Any and starts empty, so it is readable at once.
     */
    var deferredProducts = listOf<Any>()
}
