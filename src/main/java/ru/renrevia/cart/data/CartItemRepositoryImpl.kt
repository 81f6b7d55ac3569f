/*
 * Keeps a local cart table in step with the server cart. Each write builds a full item list, sends
 * it with putCart, then replaces the local table with the server's visible items and passes the
 * server response on. setQuantity, changeQuantity and clearCart first read the local table, and an
 * empty or failing read counts as an empty cart. Promo code and vitamin calls go to the server
 * only, while cartItems, cartCount and the quantity reads come straight from the DAO.
 */
package ru.renrevia.cart.data

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import ru.renrevia.base.commonapi.clients.RenreviaRuApiClient
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.cart.data.converter.toDb
import ru.renrevia.cart.data.converter.toDomain
import ru.renrevia.cart.data.db.CartItemDao
import ru.renrevia.cart.data.db.CartItemDb
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.screen.cart.data.model.request.CartPromoCodeRequest
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.data.core.model.cart.body.CartUpdateRequest
import ru.renrevia.screen.cart.data.model.request.CartUseVitaminsRequest
import ru.renrevia.screen.profile.db.ProfileDAO

internal class CartItemRepositoryImpl constructor(
    private val cartItemDao: CartItemDao,
	private val profileDAO: ProfileDAO,
    private val apiClient: RenreviaRuApiClient
) : CartItemRepository {

	/**
	 * Logged in means a local profile row exists; the lookup runs only when the Single is
	 * subscribed.
	 */
	override fun isLogedIn(): Single<Boolean> = Single.fromCallable {
		profileDAO.getProfileDb() != null
	}

	override fun clearCart(): Single<FullCartResponse> =
		cartItemDao.getAll().firstOrError().onErrorResumeNext { Single.just(emptyList()) }.flatMap {
			// With nothing stored there is nothing to zero on the server, so an empty default
			// response is returned without a network call.
			if (it.isNotEmpty())
				// Every stored product is sent with amount 0, and the local table is cleared only
				// after the server call succeeds.
				apiClient.cartClient.putCart(
					CartUpdateRequest(items = it.map { CartUpdateItem(itemId = it.productId, amount = 0) })
				).flatMap {
					cartItemDao.clear().toSingle { it }
				}
			else Single.just(FullCartResponse())
        }

    override fun putCart(items: List<CartUpdateItem>):Single<FullCartResponse> =
		apiClient.cartClient.putCart(CartUpdateRequest(items = items))
    		.flatMap{
    			saveCartToDbAndReturnIt(it)
			}

	override fun getServerCart(): Single<FullCartResponse> =
		apiClient.cartClient.getCart().flatMap {
			saveCartToDbAndReturnIt(it)
		}

	private fun saveCartToDbAndReturnIt(cart: FullCartResponse): Single<FullCartResponse> {
		// Completes with the unchanged server response only after the clear and insert have
		// finished.
		return saveCartDb(cart).toSingle { cart }
	}

	private fun saveCartDb(cart: FullCartResponse): Completable {
		// Clearing first means products absent from the server response vanish locally; items with
		// no itemId are skipped and a missing amount is stored as 0.
		return cartItemDao.clear().andThen(
			cartItemDao.putAll(cart.visibleItems.mapNotNull {
				CartItemDb(
					productId = it.itemId ?: return@mapNotNull null,
					quantity = it.amount ?: 0
				)
			})
		)
	}

	/**
	 * These three calls do not write the returned cart to the local table.
	 */
	override fun putCartPromoCode(promoCode: String): Single<FullCartResponse> = apiClient.cartClient.putCartPromoCode(CartPromoCodeRequest(promoCode))

	override fun deleteCartPromoCode(promoCode: String): Single<FullCartResponse> = apiClient.cartClient.deleteCartPromoCode(promoCode)

	override fun putCartUseVitamins(vitaminAmount: Int?): Single<FullCartResponse> = apiClient.cartClient.putCartUseVitamins(CartUseVitaminsRequest(vitaminAmount))

	override fun setQuantity(items: List<CartItem>): Single<FullCartResponse> =
		cartItemDao
			.getAll()
			.firstOrError()
			.onErrorResumeNext { Single.just(emptyList()) }
			.map { cartDb ->
				// given items replace the stored entries for the same products
				val updatedProducts = items.map { it.productId }
				// Example: stored A=2, B=1 and given B=5 give A=2, B=5, sent to the server as the
				// whole cart.
				val filteredCart = cartDb.filter { !updatedProducts.contains(it.productId) }
				filteredCart + items.map { it.toDb() }
			}
			.flatMap { updatedCart ->
				apiClient.cartClient.putCart(CartUpdateRequest(items = updatedCart.map { CartUpdateItem(it.productId, it.quantity) }))
					.flatMap { cart ->
						saveCartToDbAndReturnIt(cart)
					}
			}

	override fun changeQuantity(items: List<CartItem>): Single<FullCartResponse> =
		cartItemDao.getAll().firstOrError()
			.onErrorResumeNext { Single.just(emptyList()) }
			.map { cartDb ->
				// given quantities are added to the stored ones; unknown products are appended
				val updatedCart = cartDb
					.map { itemDb ->
						itemDb.copy(
							quantity = itemDb.quantity + (items.firstOrNull { it.productId == itemDb.productId } ?.quantity ?: 0)
						)
					} +
					items
						.filter { newItem ->
							!cartDb.any { it.productId == newItem.productId }
						}
						.map { it.toDb() }
				// Example: stored A=2 and given A=1, C=3 give A=3, C=3; if a product is given
				// twice, only its first entry is added to a stored row.
				updatedCart
			}
			.flatMap { updatedCart ->
				apiClient.cartClient.putCart(CartUpdateRequest(items = updatedCart.map { CartUpdateItem(it.productId,it.quantity) }))
			}
			.flatMap {
				saveCartToDbAndReturnIt(it)
			}

	override val cartCount: Flowable<Int?>
		get() = cartItemDao.getCartCount()

	/**
	 * Returns a plain Int, so the DAO read runs on the calling thread.
	 */
	override fun getCartQuantity(productId: String): Int =
		cartItemDao.getCartQuantity(productId)

	override fun clearProductFromCart(productId: String): Single<Unit> =
		cartItemDao.delete(productId)

	override fun getCartQuantityFlow(productId: String): Flowable<Int?> =
		cartItemDao.getCartQuantityFlow(productId)

	/**
	 * Repeated equal lists from the DAO are dropped before mapping to domain items.
	 */
	override val cartItems: Observable<List<CartItem>>
		get() = cartItemDao.getAll()
			.distinctUntilChanged()
			.map { cartItems -> cartItems.map { it.toDomain() } }

	override fun getBranchSaleLimit(): Int? {
		return null
	}

}
