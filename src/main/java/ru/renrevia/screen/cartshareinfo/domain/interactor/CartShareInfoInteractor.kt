/*
 * Passes shared items and a saved cart straight through to the repository without changing them.
 * hasItems is the one method with its own logic: it checks whether the stored list is non-empty.
 */
package ru.renrevia.screen.cartshareinfo.domain.interactor

import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.screen.cartshareinfo.domain.entity.ShareItem
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository

class CartShareInfoInteractor(
    private val cartShareInfoRepository: CartShareInfoRepository
) {

    fun saveItems(items: List<ShareItem>) {
        cartShareInfoRepository.saveItems(items)
    }

    fun getItems(): List<ShareItem> {
        return cartShareInfoRepository.getItems()
    }

    fun clear() {
        cartShareInfoRepository.clear()
    }

    fun hasItems(): Boolean {
        // Reads the whole list from the repository on every call instead of keeping a flag.
        return cartShareInfoRepository.getItems().isNotEmpty()
    }

    fun getCart(): FullCartResponse? {
        return cartShareInfoRepository.getCart()
    }

    fun saveCart(cart: FullCartResponse) {
        cartShareInfoRepository.saveCart(cart)
    }
}
