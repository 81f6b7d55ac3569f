/*
 * Holds a string resource provider, fetched from the Kodein container when the drawer is built,
 * plus a list of gift products that starts empty.
 */
package ru.renrevia.domain.cart.cartdrawer

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.models.CartExecuteModel
import ru.renrevia.domain.core.models.ProductModel
import ru.renrevia.utils.managers.resourses.MRString

class CartGiftDrawer: ICartVTCreator, ICartVTInitializer<CartExecuteModel> {
    val resources : MRString = Inject.directDI().instance()
    var gifts = listOf<ProductModel>()
}
