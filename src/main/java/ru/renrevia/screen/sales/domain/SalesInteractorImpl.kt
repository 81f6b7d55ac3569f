/*
 * Implements the sales operations. Actions and articles come straight from their repositories, and
 * the sale collection is picked out of all collections. For sale products, the favorites sync and
 * one page of slim products are requested together. Each product is then combined with its
 * favorite flag and with the cart quantity read at that moment.
 */
package ru.renrevia.screen.sales.domain

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import ru.renrevia.base.Resolution
import ru.renrevia.base.nullAsError
import ru.renrevia.products.domain.ProductListItem
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.action.domain.ActionRepository
import ru.renrevia.screen.action.model.domain.Action
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.sales.domain.model.Article
import ru.renrevia.screen.sales.domain.model.Collection

class SalesInteractorImpl(
    private val productsRepository: ProductsRepository,
    private val salesRepository: SalesRepository,
    private val actionListRepository: ActionRepository,
    private val cartRepository: CartRepository,
    private val favoritesRepository: FavoritesRepository,
) : SalesInteractor {

    override fun loadActions(screen: String): Single<Resolution<List<Action>>> =
        actionListRepository.getActions(screen)

    override fun loadArticles(screen: String): Single<Resolution<List<Article>>> =
        salesRepository.getArticles(screen)

    // Picks the collection named "скидки" (case-insensitive); missing collection becomes an error
    override fun getSaleCollection(screen: String): Single<Resolution<Collection>> =
        salesRepository.getCollections(screen).map { resolution ->
            when (resolution) {
                is Resolution.Error -> resolution
                is Resolution.Success -> {
                    // Warnings from the collections response are kept, and when several
                    // collections match, firstOrNull returns the first one.
                    Resolution.Success(
                        resolution.value.firstOrNull {
                            it.name.equals("скидки", true)
                        },
                        resolution.warnings
                    )
                }
            }.nullAsError()
        }

    /**
     * Pages hold 30 items each: page 0 requests offset 0, and page 2 requests offset 60, which is
     * items 61 to 90. An Error from the products request is passed on unchanged, and the favorites
     * result is then dropped.
     */
    override fun loadSaleProducts(
        screen: String,
        saleCollectionId: String,
        page: Int
    ): Single<Resolution<List<ProductListItem>>> =
        Singles.zip(
            favoritesRepository.syncFavorites(screen),
            productsRepository.getSlimProducts(screen, 30, page * 30, saleCollectionId)
        ) { f, p ->
            when (p) {
                is Resolution.Error -> p
                is Resolution.Success -> {
                    val items = p.value
                    // The cart is read inside the zip combiner, so it is read only after both
                    // requests have finished.
                    val cartItems = cartRepository.getCartItems()
                    // When favorites give no value, every item is marked as not favorite, and the
                    // product list still succeeds.
                    val favorites = f.orNull
                    // Quantity comes from the first cart item with the same product id, or 0 if
                    // the product is not in the cart.
                    Resolution.Success(
                        items.map { slim ->
                            ProductListItem(
                                productSlim = slim,
                                isFavorite = favorites?.contains(slim.id) ?: false,
                                quantity = cartItems.firstOrNull { it.productId == slim.id }?.quantity ?: 0
                            )
                        },
                        p.warnings
                    )
                }
            }
        }

}
