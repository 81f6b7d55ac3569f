/*
 * Creates one instance of each cart drawer and keeps them together with a cart state holder. The
 * announcement and carousel drawers get empty lists at once, so their lateinit lists can be read
 * without throwing.
 */
package ru.renrevia.domain.cart.cartdrawer

import unnamed.CartStateHolder

class DrawerCartInteractor {

    /**
     * Building it resolves an image and strings and makes the empty-cart item.
     */
    val emptyDrawer = EmptyVTDrawer()
    val announcementDrawer = AnnouncementVTDrawer().apply {
        announcementItems = listOf()
    }
    val buttonDrawer = ButtonDrawer()
    val deliveryInfoDrawer = DeliveryInfoDrawer()
    val cartProductDrawer = CartProductDrawer()
    val cartDeferredProductDrawer = CartDeferredProductDrawer()
    val cartCarouselDrawer = CartCarouselDrawer().apply {
        carouselItems = listOf()
    }
    val recentlyCarouselDrawer = RecentlyCarouselDrawer().apply {
        carouselItems = listOf()
    }
    val recommendedCarouselDrawer = RecommendedCarouselDrawer().apply {
        carouselItems = listOf()
    }

    /**
     * Not set in this class; reading it first throws.
     */
    lateinit var cartStateHolder : CartStateHolder
}
