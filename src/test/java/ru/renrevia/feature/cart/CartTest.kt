/*
 * Drives the cart through its use case and repositories against the stub server. The paracetamol
 * line is set to new amounts, the short cart info is read back for the total, and the
 * announcements for the cart and home places are fetched.
 */
package ru.renrevia.feature.cart

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.androidApp.AppTest
import ru.renrevia.feature.cart.domain.repository.ICartRepository
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartParams
import ru.renrevia.feature.cart.domain.usecase.AddProductToCartUseCase
import ru.renrevia.feature.cart.domain.usecase.AddToCartProductInfo
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.repository.IAnnouncementRepository

class CartTest : AppTest() {
    /**
     * Product 1001 at 45; the other tests add it with their own helpers.
     */
    private val paracetamol = AddToCartProductInfo("1001", PriceAndRestType.Base, null, "Парацетамол", "Фармстандарт", 45.0, null, null)

    /**
     * amount is the line's new count and delta the change from the previous count, so each call
     * must match what is already in the cart.
     */
    private fun setAmount(amount: Int, delta: Int) = await {
        inject<AddProductToCartUseCase>()(AddProductToCartParams(paracetamol, amount, delta, index = 0, page = AnalyticsInfoPages.CART))
    }

    /**
     * getOrThrow makes a failed fetch fail the test with its own exception.
     */
    private fun announcement(place: String) = await { inject<IAnnouncementRepository>().getAnnouncement(place) }.getOrThrow()

    /**
     * A null short cart info counts as 0 goods.
     */
    private fun cartAmount() = await { inject<ICartRepository>().getShortCartInfo().getOrThrow()?.totalAmount ?: 0 }

    @Test
    fun goodsGoIntoTheCart_theirAmountChanges_theCartShowsItsCitysAnnouncement() {
        assertTrue(setAmount(1, 1).isSuccess)
        // Going from 1 to 3 is a delta of 2, so the total becomes 3.
        assertTrue(setAmount(3, 2).isSuccess)
        assertEquals(3, cartAmount())
        // Going from 3 to 2 is a delta of −1, which leaves 2.
        assertTrue(setAmount(2, -1).isSuccess)
        assertEquals(2, cartAmount())
        // One test: a later app in the same JVM keeps the first one's session, and so its cart.
        assertTrue(announcement("Cart").let { it.active == true && !it.title.isNullOrEmpty() })
        // The home place has an announcement, but it is not active.
        assertEquals(false, announcement("Home").active)
    }
}
