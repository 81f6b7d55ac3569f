/*
 * Keeps the list of announcement items for the cart screen.
 */
package ru.renrevia.domain.cart.cartdrawer

import ru.renrevia.domain.cart.models.CartExecuteModel
import ru.renrevia.domain.cart.viewtype.CartVT

class AnnouncementVTDrawer: ICartVTCreator, ICartVTInitializer<CartExecuteModel> {

    /**
     * Reading this before it is assigned throws, so DrawerCartInteractor sets it empty.
     */
    lateinit var announcementItems : List<CartVT.Announcement>
}
