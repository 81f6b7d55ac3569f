/*
 * Keeps the carousel banner items shown in the cart.
 */
package ru.renrevia.domain.cart.cartdrawer

import ru.renrevia.domain.cart.models.CartExecuteModel
import ru.renrevia.domain.cart.viewtype.CartVT

class CartCarouselDrawer: ICartVTCreator, ICartVTInitializer<CartExecuteModel> {

    /**
     * Reading this before it is assigned throws, so DrawerCartInteractor sets it empty.
     */
    lateinit var carouselItems : List<CartVT.CarouselBanner>
}
