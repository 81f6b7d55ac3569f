/*
 * Declares storage for a list of shared items and one cart response; the cart getter is nullable
 * while the list getter is not.
 */
package ru.renrevia.screen.cartshareinfo.domain.repository

import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.screen.cartshareinfo.domain.entity.ShareItem

interface CartShareInfoRepository {

    fun saveItems(list: List<ShareItem>)

    fun getItems(): List<ShareItem>

    fun clear()

    fun getCart(): FullCartResponse?

    fun saveCart(response: FullCartResponse)
}
