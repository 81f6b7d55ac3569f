/*
 * Implements CartInteractor by handing each call to one of three repositories or the
 * shared-preferences manager. It adds logic in only three places: a null cart count becomes 0, a
 * null promo code is sent as empty text, and getServerCartWithFavorites chains the server cart to
 * one product-info request per available purchased good. No state is held here. Every Single or
 * stream comes straight from the repositories, so the work runs when it is subscribed to.
 */
package ru.renrevia.screen.cart.domain

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Maybe
import io.reactivex.Single
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.screen.cart.domain.model.AnnouncementModel
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.product.domain.model.ProductInfo
import ru.renrevia.screen.waitlist.domain.WaitListRepository

class CartInteractorImpl(
    private val cartRepository: CartRepository,
    private val cartItemRepository: CartItemRepository,
    private val waitListRepository: WaitListRepository,
    val productsRepository: ProductsRepository,
    private val sharedPreferencesManager: ISharedPreferenceManager
) : CartInteractor {



    override fun getSavedPromocode(): String {
        // A missing saved code comes back as empty text, which keeps the interface's non-null
        // return.
        return sharedPreferencesManager.getPromocode().orEmpty()
    }

    override fun savePromocode(it: String?) {
        sharedPreferencesManager.savePromocode(it)
    }

    override fun clear(): Single<FullCartResponse> {
        // Clearing goes through the item repository and answers with the server cart;
        // CartRepository.clearLocalCart is not involved.
        return cartItemRepository.clearCart()
    }

    override fun getAnnouncement(): Single<AnnouncementModel> {
        return cartRepository.getAnnouncement()
    }

    override fun isLoggedIn(): Single<Boolean> {
        return cartRepository.isLoggedIn()
    }

    override fun getCartCount(): Flowable<Int> {
        // A null count from the repository is passed on as 0.
        return cartItemRepository.cartCount.map { it ?: 0 }
    }

    override fun getCartItems(): Observable<List<CartItem>> {
        return cartItemRepository.cartItems
    }

    override fun getServerCart(): Single<FullCartResponse> {
        return cartItemRepository.getServerCart()
    }


    override fun getServerCartWithFavorites(): Single<Pair<FullCartResponse, List<ProductInfo>>> {
        return getServerCart().flatMap { cart ->
            val purchasedGoodsIds = cart.visibleItems
                .filter { it.isAvailable && it.purchasedGood != null }
                .mapNotNull {  it.purchasedGood?.id }

            // With no ids, the pair is returned at once with an empty list, and no product request
            // is made.
            if (purchasedGoodsIds.isEmpty()) {
                Single.just(Pair(cart, listOf()))
            } else {
                // fromArray emits the whole list as one item, and flatMapIterable splits it into
                // single ids.
                Observable.fromArray(purchasedGoodsIds)
                        .flatMapIterable { it }
                        .flatMap {
                            // flatMap merges the per-id requests, so the list built by toList may
                            // follow completion order rather than id order. An error from any
                            // request fails the whole Single.
                            productsRepository.getProductInfo(it)
                                    .toObservable()
                        }
                        .toList()
                        .map { Pair(cart, it) }
            }
        }
    }

    override fun putCart(items: List<CartUpdateItem>): Single<FullCartResponse> {
        return cartItemRepository.putCart(items)
    }

    override fun putCartPromoCode(promoCode: String?): Single<FullCartResponse> {
        // A null promo code is sent as empty text.
        return cartItemRepository.putCartPromoCode(promoCode.orEmpty())
    }


    override fun deleteCartPromoCode(promoCode: String): Single<FullCartResponse> {
        return cartItemRepository.deleteCartPromoCode(promoCode)
    }

    override fun putCartUseVitamins(vitaminAmount: Int?): Single<FullCartResponse> {
        return cartItemRepository.putCartUseVitamins(vitaminAmount)
    }

    override fun setQuantity(items: List<CartItem>): Single<FullCartResponse> {
        return cartItemRepository.setQuantity(items)
    }

    override fun clearProductFromCart(productId: String): Single<Unit> {
        return cartItemRepository.clearProductFromCart(productId)
    }

    override fun changeQuantity(items: List<CartItem>): Single<FullCartResponse> {
        return cartItemRepository.changeQuantity(items)
    }

    override fun getNearestAutoDest(): Maybe<AutoDestCommon> {
        return cartRepository.getNearestAutoDest()
    }

    override fun addToWaitingList(productId: String): Single<FullCartResponse> {
        return waitListRepository.addToWaitingList(productId)
    }

    override fun removeFromWaitingList(productId: String): Single<FullCartResponse> {
        return waitListRepository.removeFromWaitingList(productId)
    }
}
