/*
 * Holds the shared items and the last saved cart in memory, for as long as this object lives.
 * clear resets both values together.
 */
package ru.renrevia.screen.cartshareinfo.data

import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.screen.cartshareinfo.domain.entity.ShareItem
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository

class CartShareInfoRepositoryImpl: CartShareInfoRepository {

    private var sharedItems: List<ShareItem> = emptyList()
    private var cart: FullCartResponse? = null

    override fun getItems(): List<ShareItem> {
        return sharedItems
    }

    override fun saveItems(items: List<ShareItem>) {
        this.sharedItems = items
    }

    /**
     * Null until saveCart is called, and null again after clear.
     */
    override fun getCart(): FullCartResponse? {
        return cart
    }

    /**
     * After this call, getItems returns an empty list rather than null.
     */
    override fun clear() {
        sharedItems = emptyList()
        cart = null
    }

    override fun saveCart(cart: FullCartResponse) {
        this.cart = cart
    }
}
