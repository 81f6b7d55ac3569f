/*
 * Supplies the products screen's fragment-scoped objects to Dagger: a router, the screen's view
 * model and the filter, product, product-list and cart interactors that the view model takes. The
 * constructor captures the fragment, category id and title, which Dagger cannot provide itself;
 * the repositories are resolved from the component's other dependencies. The interactors provided
 * here are injected back into provideViewModel. Each @PerFragment binding is created once per
 * component instance.
 */
package ru.renrevia.products.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.filter.domain.FilterInteractor
import ru.renrevia.filter.domain.FilterRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.BaseProductsListInteractor
import ru.renrevia.products.domain.ProductListInteractor
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.products.presentation.router.ProductsRouter
import ru.renrevia.products.view.ProductsFragment
import ru.renrevia.products.view.ProductsScreenViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * Module with Screen `Products Screen` dependencies
 */
@Suppress("UNCHECKED_CAST")
@Module
class ProductsModule(private val fragment: ProductsFragment,
                     private val categoryId: String?,
                     private val title: String) {

    /**
     * The router wraps the same fragment instance that the module was constructed with.
     */
    @PerFragment
    @Provides
    fun provideRouter(): ProductsRouter =
            ProductsRouter(
                    fragment

            )

    /**
     * The interactor parameters are resolved by Dagger from the other provider methods of this
     * module.
     */
    @PerFragment
    @Provides
    fun provideViewModel(filterInteractor: FilterInteractor,
                productInteractor: ProductInteractor,
                productListInteractor: BaseProductsListInteractor,
                cartInteractor: CartInteractor
    ): ProductsScreenViewModel {
        // Because the fragment is the ViewModelStoreOwner, get returns any ProductsScreenViewModel
        // already held in the fragment's store and skips the factory. In that case the interactors
        // injected into this call are not passed to it.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast to T holds only because get always asks for ProductsScreenViewModel. A
                // null categoryId is passed as an empty string, so the view model always receives
                // a non-null id.
                return ProductsScreenViewModel(title, filterInteractor,
                        productListInteractor, productInteractor, cartInteractor, categoryId ?: "") as T
            }

        }).get(ProductsScreenViewModel::class.java)
    }

    @PerFragment
    @Provides
    fun provideFilterInteractor(repository: FilterRepository, productsRepository: ProductsRepository): FilterInteractor = FilterInteractor(
            repository,
            productsRepository)

    @PerFragment
    @Provides
    fun provideProductInteractor(productDetailRepository: ProductDetailRepository,
                                          productsRepository: ProductsRepository,
                                          cartItemRepository: CartItemRepository,
                                          favoritesRepository: FavoritesRepository,
                                          categoryListRepository: CategoryListRepository,
                                          userRepository: UserRepository,
                                          waitListRepository: WaitListRepository): ProductInteractor {
        return ProductInteractor(productDetailRepository,
                productsRepository,
                cartItemRepository,
                favoritesRepository,
                categoryListRepository,
                userRepository,
                waitListRepository)
    }

    /**
     * ProductListInteractor is exposed only through its BaseProductsListInteractor type, which is
     * the type the view model provider asks for.
     */
    @PerFragment
    @Provides
    fun provideProductListInteractor(repository: ProductsRepository): BaseProductsListInteractor = ProductListInteractor(
            repository)

    /**
     * CartInteractorImpl is bound to the CartInteractor interface, so consumers depend only on the
     * interface.
     */
    @PerFragment
    @Provides
    fun provideCartInteractor(cartRepository: CartRepository,
                                       cartItemRepository: CartItemRepository,
                                       waitListRepository: WaitListRepository,
                                       productsRepository: ProductsRepository,
                                       sharedPreferencesManager: ISharedPreferenceManager): CartInteractor = CartInteractorImpl(
            cartRepository,
            cartItemRepository,
            waitListRepository,
            productsRepository,
            sharedPreferencesManager)

}
