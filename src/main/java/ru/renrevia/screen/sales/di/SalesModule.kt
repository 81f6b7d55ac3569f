/*
 * Dagger module that wires the sales fragment's graph: router, root ViewModel, sales, cart and
 * product interactors, and the sales repository. The fragment and the hideToolbar flag are handed
 * in at construction, so each fragment instance needs its own module. The other inputs come from
 * AppComponent bindings. Every provider is @PerFragment, so within one SalesComponent each object
 * is created once and shared.
 */
package ru.renrevia.screen.sales.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import ru.renrevia.base.commonapi.CommonRepositoryHelper
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.action.domain.repository.ActionRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.sales.data.SalesRepositoryImpl
import ru.renrevia.screen.sales.domain.SalesRepository
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor
import ru.renrevia.screen.sales.presentation.router.SalesRouter
import ru.renrevia.screen.sales.presentation.view.SalesFragment
import ru.renrevia.screen.sales.presentation.viewmodel.SalesRootViewModel
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class SalesModule(
    private val fragment: SalesFragment,
    private val hideToolbar: Boolean
) {
    @PerFragment
    @Provides
    fun provideSalesRouter(): SalesRouter {
        return SalesRouter(fragment)
    }

    /**
     * The ViewModel lives in the fragment's ViewModelStore, so it outlives the component across
     * configuration changes. The factory runs only when the store has no SalesRootViewModel yet.
     * On a later call the interactors passed here are dropped, and the stored instance, with its
     * original hideToolbar, is returned.
     */
    @Provides
    @PerFragment
    fun provideSalesRootViewModel(
        salesInteractor: SalesInteractor,
        cartInteractor: CartInteractor,
        productInteractor: ProductInteractor
    ): SalesRootViewModel {
        return ViewModelProvider(fragment as ViewModelStoreOwner, object : ViewModelProvider.Factory {
            // Builds a SalesRootViewModel whatever class is asked for; the unchecked cast holds
            // because only SalesRootViewModel::class.java is requested below.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return SalesRootViewModel(
                    salesInteractor,
                    cartInteractor,
                    productInteractor,
                    hideToolbar
                ) as T
            }
        })[SalesRootViewModel::class.java]
    }

    /**
     * Uses the one-argument constructor, so the interactor gets no SearchRepository and only
     * loadActions can be called on it from this graph.
     */
    @PerFragment
    @Provides
    fun provideSalesInteractor(
        actionListRepository: ActionRepository
    ): SalesInteractor {
        return SalesInteractor(actionListRepository)
    }

    /**
     * Binds the SalesRepository interface to SalesRepositoryImpl, built on the
     * CommonRepositoryHelper from the parent graph.
     */
    @PerFragment
    @Provides
    fun provideSalesRepository(repositoryHelper: CommonRepositoryHelper): SalesRepository =
        SalesRepositoryImpl(repositoryHelper)

    /**
     * Binds CartInteractor to CartInteractorImpl; the root ViewModel receives this same instance.
     */
    @PerFragment
    @Provides
    fun provideCartInteractor(
        cartRepository: CartRepository,
        cartItemRepository: CartItemRepository,
        waitListRepository: WaitListRepository,
        productsRepository: ProductsRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): CartInteractor {
        return CartInteractorImpl(
            cartRepository,
            cartItemRepository,
            waitListRepository,
            productsRepository,
            sharedPreferencesManager
        )
    }

    @PerFragment
    @Provides
    fun provideProductInteractor(
        productDetailRepository: ProductDetailRepository,
        productsRepository: ProductsRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        categoryListRepository: CategoryListRepository,
        userRepository: UserRepository,
        waitListRepository: WaitListRepository
    ): ProductInteractor {
        return ProductInteractor(
            productDetailRepository,
            productsRepository,
            cartItemRepository,
            favoritesRepository,
            categoryListRepository,
            userRepository,
            waitListRepository
        )
    }
}
