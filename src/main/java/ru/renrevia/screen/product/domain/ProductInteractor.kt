/*
 * Builds what a product screen needs as RxJava Singles over several repositories. The main path
 * starts at getProductDetails: it loads the group detail, then the product's info, then analogs
 * and reviews in parallel, and merges them into Details along with variant, loneliness and
 * common-property state read from the detail repository. Favorite and wait-list actions first ask
 * the cart repository whether the user is logged in, then run, fail or answer false. The other
 * methods pass straight through to one repository. A companion map, shared by all instances, keeps
 * infos loaded by getProduct so getCachedProduct can answer without a request.
 */
package ru.renrevia.screen.product.domain

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import ru.renrevia.base.commonapi.exceptions.InvalidAuthException
import ru.renrevia.base.commonapi.response.FullCartResponse
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.cart.domain.model.CartItem
import ru.renrevia.filter.domain.SortType
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.productdetail.domain.model.ProductDetail
import ru.renrevia.productdetail.domain.model.ProductDetailVariant
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.data.core.model.cart.body.CartUpdateItem
import ru.renrevia.screen.categorylist.data.conveter.convertToDomain
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.categorylist.model.domain.CatalogCategory
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.mapper.toProductFull
import ru.renrevia.screen.product.domain.model.Details
import ru.renrevia.screen.product.domain.model.ProductInfo
import ru.renrevia.screen.productreviews.domain.model.ProductReview
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository
import ru.renrevia.utils.extensions.applySingleSchedulers
import ru.renrevia.utils.extensions.isNoContent
import java.util.concurrent.ConcurrentHashMap

class ProductInteractor(
    private val productDetailRepository: ProductDetailRepository,
    private val productsRepository: ProductsRepository,
    private val cartItemRepository: CartItemRepository,
    private val favoritesRepository: FavoritesRepository,
    private val categoryListRepository: CategoryListRepository,
    private val userRepository: UserRepository,
    private val waitListRepository: WaitListRepository
) {
    private companion object {
        /**
         * Page index sent with the review request, so only the first page of reviews arrives with
         * the details.
         */
        const val REVIEW_ITEMS_INIT_PAGE = 0
        /** Product infos loaded by [getProduct], by product id. */
        val loadedProducts = ConcurrentHashMap<String, ProductInfo>()
    }


    /**
     * Lets an absent info travel through a Single, which in RxJava 2 cannot emit null.
     */
    data class ProductInfoHolder(val productInfo: ProductInfo?)

    /**
     * The group id wins when present: item "A1" in group "G" loads "G", while a null group id
     * loads "A1". The info request that follows uses the loaded detail's own id, not itemId.
     */
    fun getProductDetails(itemId: String, itemGroupId: String?): Single<Details> {
        return productDetailRepository.getProductGroupDetail((itemGroupId ?: itemId)).flatMap {
            getDetails(it)
        }
    }

    /**
     * Any error from the info request becomes an empty holder, so the details still load, only
     * without info, analogs and reviews.
     */
    private fun getDetails(productDetail: ProductDetail): Single<Details> {
        return productsRepository.getProductInfo(productDetail.id).map {
            ProductInfoHolder(it)
        }.onErrorReturn {
            if (it.isNoContent()) {
                ProductInfoHolder(null)
            } else {
                ProductInfoHolder(null)
            }
        }.flatMap {
            getAdditionalInfo(it)
        }.map {
            // Variants, loneliness and common properties are read from the repository when this
            // map runs, after info, analogs and reviews have arrived, not when the chain is built.
            Details(
                productDetail.toProductFull(it.first),
                productDetailRepository.getVariants(),
                it.second,
                productDetailRepository.isLonelyProduct(),
                it.third,
                productDetailRepository.getCommonProperties(),
                productDetail.limit
            )
        }
    }

    private fun getAdditionalInfo(holder: ProductInfoHolder): Single<Triple<ProductInfo?, List<ProductSlim>, List<ProductReview>>> {
        return if (holder.productInfo != null) {
            // Zip emits only after both sources succeed; an error from either fails the whole
            // details Single, because the earlier onErrorReturn covers only the info request.
            Single.zip(
                getAnalogProducts(holder.productInfo),
                getItemReviews(holder.productInfo),
                BiFunction { analogs, reviews ->
                    Triple(
                        holder.productInfo,
                        analogs,
                        reviews
                    )
                })
        } else {
            // Without info, neither analogs nor reviews are requested.
            Single.just(Triple(null, listOf(), listOf()))
        }
    }

    private fun getAnalogProducts(productInfo: ProductInfo): Single<List<ProductSlim>> {
        // Analogs are looked up by inter names within the item group; with no names, no request is
        // made.
        return if (productInfo.interNames.isNotEmpty()) {
            productsRepository.getAnalogProducts(productInfo.interNames, productInfo.itemGroupId)
        } else {
            Single.just(listOf())
        }
    }

    private fun getItemReviews(productInfo: ProductInfo): Single<List<ProductReview>> =
        productsRepository.getItemReviews(productInfo.id, REVIEW_ITEMS_INIT_PAGE)


    /**
     * Selection state lives in the detail repository; this call and onProductSelected only forward
     * it, and onProductChanged exposes its stream.
     */
    fun onVariantSelected(variant: ProductDetailVariant) {
        productDetailRepository.onVariantSelected(variant)
    }

    fun onProductSelected(productDetail: ProductDetail) {
        productDetailRepository.onProductSelected(productDetail)
    }

    fun onProductChanged(): Observable<ProductDetail> {
        return productDetailRepository.onProductChanged()
    }

    /**
     * Converts the whole catalog to domain categories and searches it for the one whose searchUrl
     * equals categoryId; a catalog with no categories yields an empty list.
     */
    fun getCategoryForProduct(categoryId: String): Single<List<CatalogCategory>> {
        return categoryListRepository.getCatalogAllItems().map {
            findCategory(it.category?.map {
                it.convertToDomain()
            }, categoryId)
        }
    }

    /**
     * Depth-first search that stops at the first match. If child C of root R matches, the result
     * is [R copied with subGroup = [C], C]; with no parent it is just [C]. Null input or no match
     * gives an empty list.
     */
    private fun findCategory(items: List<CatalogCategory>?, categoryId: String): List<CatalogCategory> {
        if (items != null) {
            for (item in items) {
                val list = if (item.searchUrl == categoryId) {
                    listOfNotNull(item.parent?.copy(subGroup = listOf(item)), item)
                } else {
                    if (!item.subGroup.isNullOrEmpty())
                        findCategory(item.subGroup, categoryId)
                    else listOf()
                }
                // An empty result from one branch lets the loop go on to the next sibling.
                if (!list.isNullOrEmpty()) {
                    return list
                }
            }
        }
        return listOf()
    }

    fun getCartQuantity(productId: String) = cartItemRepository.getCartQuantity(productId)

    fun subscribeCartQuantity(productId: String) = cartItemRepository.getCartQuantityFlow(productId)

    fun setQuantity(items: List<CartItem>) = cartItemRepository.setQuantity(items)


    /**
     * Arguments are forwarded unchanged, nulls included; only pageSize has a non-null default of
     * 30.
     */
    fun getFavoriteList(
        page: Int? = null,
        pageSize: Int? = 30,
        sort: SortType? = null,
        cityId: String? = null,
        withPrice: Boolean? = null,
        withProfit: Boolean? = null,
        withPromoVits: Boolean? = null
    ) = favoritesRepository.getFavoriteList(
        page,
        pageSize,
        sort,
        cityId,
        withPrice,
        withProfit,
        withPromoVits
    )

    /**
     * On success the Single emits newState once the put or delete completes; a logged-out user
     * gets InvalidAuthException without any favorites call.
     */
    fun changeFavorite(product: ProductSlim, newState: Boolean): Single<Boolean> {
        return cartItemRepository.isLogedIn().flatMap {
            if (it) {
                val operation = if (newState) {
                    favoritesRepository.putFavorite(product.id)
                } else {
                    favoritesRepository.deleteFavorite(product.id)
                }
                operation.toSingle { newState }
            } else {
                Single.error(InvalidAuthException())
            }
        }
    }

    /**
     * A logged-out user is reported as not waiting instead of getting an error.
     */
    fun checkInWaitingList(id: String): Single<Boolean> {
        return cartItemRepository.isLogedIn().flatMap {
            if (it) waitListRepository.checkInWaitingList(id) else Single.just(false)
        }
    }

    fun addToWaitingList(id: String): Single<FullCartResponse> {
        return cartItemRepository.isLogedIn().flatMap {
            if (it) {
                // The cart is updated first, with quantity 1 and a true flag, and the wait-list
                // request runs only if that succeeds; the wait-list response is what the caller
                // receives.
                cartItemRepository.putCart(listOf(CartUpdateItem(id, 1, true))).flatMap {
                    waitListRepository.addToWaitingList(id)
                }.applySingleSchedulers()
            } else {
                Single.error(InvalidAuthException("Пользователь не авторизован"))
            }
        }
    }

    /**
     * Runs with no login check, in the opposite order: the cart update with quantity 0 and a false
     * flag starts only after the removal succeeds, and its response is returned.
     */
    fun removeFromWaitingList(id: String): Single<FullCartResponse> {
        return waitListRepository.removeFromWaitingList(id).flatMap {
            cartItemRepository.putCart(listOf(CartUpdateItem(id, 0, false)))
        }
    }

    /**
     * The following methods forward to the favorites repository's record of ids changed on the
     * details screen; get reads it, save records one id with its new state, clear resets it.
     */
    fun getWaitingIdChangedInDetails() = favoritesRepository.waitingIdChangedInDetails

    fun clearWaitListChangedInDetails() = favoritesRepository.clearWaitListIdChangedInDetails()

    fun saveWaitListChangedInDetails(id: String, isInWaitList: Boolean) =
        favoritesRepository.saveWaitListIdChangedInDetails(id, isInWaitList)

    fun getFavoritesIdChangedInDetails() = favoritesRepository.favoritesIdChangedInDetails

    fun saveFavoriteChangedInDetails(id: String, favorite: Boolean) =
        favoritesRepository.saveFavoritesIdChangedInDetails(id, favorite)

    fun clearFavoriteInfoChangedInDetails() = favoritesRepository.clearFavoritesIdChangedInDetails()

    fun getSaleItems(page: Int?, pageSize: Int?) =
        productsRepository.getSaleItems(
            page,
            pageSize
        )

    /**
     * Authorization and the single-product alert flag are answered by the user repository
     * unchanged.
     */
    fun isUserAuthorized() = userRepository.isUserAuthorized()

    fun stopShowSingleProductAlert() = userRepository.stopShowSingleProductAlert()

    fun isShowSingleProductAlert() = userRepository.isShowSingleProductAlert()

    /** One product's info; kept for [getCachedProduct]. */
    fun getProduct(productId: String): Single<ProductInfo> =
        productsRepository.getProductInfo(productId).doOnSuccess { loadedProducts[productId] = it }

    /** The info last loaded for the product; fails with NoSuchElementException when none was. */
    fun getCachedProduct(productId: String): Single<ProductInfo> =
        Maybe.fromCallable<ProductInfo> { loadedProducts[productId] }.toSingle()

    /** The product group (a set's info) as the server answers it. */
    fun getProductGroup(itemGroupId: String) = productDetailRepository.getProductGroup(itemGroupId)
}
