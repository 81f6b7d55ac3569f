package ru.renrevia.screen.favoritelistcontent.di

import cd.a_2
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * The seven providers are passed positionally and must stay in provideProductInteractor's
 * parameter order: detail, products, cart item, favourites, category list, user, wait list.
 */
class FavoriteListContentModule_ProvideProductInteractorFactory(private val module: FavoriteListContentModule, private val productDetailRepositoryProvider: a_2<ProductDetailRepository>, private val productsRepositoryProvider: a_2<ProductsRepository>, private val cartItemRepositoryProvider: a_2<CartItemRepository>, private val favoritesRepositoryProvider: a_2<FavoritesRepository>, private val categoryListRepositoryProvider: a_2<CategoryListRepository>, private val userRepositoryProvider: a_2<UserRepository>, private val waitListRepositoryProvider: a_2<WaitListRepository>) : a_2<ProductInteractor> {
  override fun get(): ProductInteractor {
    // Every get() reads all seven dependencies and calls the module again, so each call builds a
    // new ProductInteractor.
    return module.provideProductInteractor(productDetailRepositoryProvider.get(),
    productsRepositoryProvider.get(), cartItemRepositoryProvider.get(),
    favoritesRepositoryProvider.get(), categoryListRepositoryProvider.get(),
    userRepositoryProvider.get(), waitListRepositoryProvider.get())
  }
}
