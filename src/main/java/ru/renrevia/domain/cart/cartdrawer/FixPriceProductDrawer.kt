/*
 * Holds one fixed-price cart item, which must be assigned before any read, or Kotlin throws.
 */
package ru.renrevia.domain.cart.cartdrawer

import ru.renrevia.domain.cart.models.CartExecuteModel
import ru.renrevia.domain.cart.viewtype.CartVT

class FixPriceProductDrawer : ICartVTCreator, ICartVTInitializer<CartExecuteModel> {
    lateinit var fixPriceProduct: CartVT.FixPriceProduct
}
