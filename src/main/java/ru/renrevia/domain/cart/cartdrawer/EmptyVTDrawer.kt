/*
 * Builds the one view type shown when the cart is empty, from an image and two strings taken from
 * the DI container. The init block makes the item once, then wraps it in a list.
 */
package ru.renrevia.domain.cart.cartdrawer

import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.cart.models.CartModel
import ru.renrevia.domain.cart.viewtype.CartVT
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString

class EmptyVTDrawer: ICartVTCreator, ICartVTInitializer<CartModel> {

    /**
     * A val with no initializer, so the init block must assign it.
     */
    val emptyVt : CartVT.Empty
    lateinit var emptyItems : List<CartVT.Empty>

    init {
        // Resources are only needed to build the empty-cart item once
        val emptyStrings : MRString = Inject.directDI().instance()
        val emptyImages : MRImage = Inject.directDI().instance()
        emptyVt = CartVT.Empty(
            icon = emptyImages.emptyCart,
            title = emptyStrings.emptyCartTitle,
            subtitle = emptyStrings.emptyCartMessage
        )
        // Right after building, the list holds just the one empty-cart item.
        emptyItems = listOf(emptyVt)
    }
}
