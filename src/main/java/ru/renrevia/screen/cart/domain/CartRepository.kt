/*
 * Declares the cart data source: Rx answers for login state, the announcement and the nearest auto
 * destination, plus a plain list of local items and a Completable that reports only completion or
 * error.
 */
package ru.renrevia.screen.cart.domain

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.screen.cart.domain.model.AnnouncementModel
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon

interface CartRepository {

    fun isLoggedIn(): Single<Boolean>

    fun clearLocalCart(): Completable

    fun getCartItems(): List<CartItem>

    fun getAnnouncement(): Single<AnnouncementModel>

    fun getNearestAutoDest():Maybe<AutoDestCommon>
}
