/*
 * Supplies the waitlist screen's objects to WaitListComponent, each marked @PerFragment so there
 * is one instance per component. The module holds the fragment, which serves as the router's
 * target and as the ViewModel's owner. The interactors are built from repositories this module
 * does not provide, so those bindings must come from elsewhere in the graph, such as AppComponent.
 * The ViewModel receives the waitlist, cart and product interactors, and the cart and product
 * interactors are each given a WaitListRepository.
 */
package ru.renrevia.screen.waitlist.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.screen.waitlist.presentation.router.WaitListRouter
import ru.renrevia.screen.waitlist.presentation.viewmodel.WaitListViewModel
import ru.renrevia.user.domain.repository.UserRepository

@Module
class WaitListModule(
    private val fragment: Fragment
) {
    @PerFragment
    @Provides
    fun provideWaitListRouter(): WaitListRouter {
        return WaitListRouter(fragment)
    }

    /**
     * ViewModelProvider keeps the ViewModel in the fragment's ViewModelStore, so the factory runs
     * only when no instance is stored yet. After a configuration change, the retained instance is
     * returned and the interactors passed in on that call are not used.
     */
    @PerFragment
    @Provides
    fun provideWaitListViewModel(
        waitListInteractor: WaitListInteractor,
        cartInteractor: CartInteractor,
        productInteractor: ProductInteractor
    ): WaitListViewModel {
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds a WaitListViewModel, so it only matches the get
            // call below.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Arguments follow the constructor's order (waitlist, product, cart), not the
                // order of this method's parameters.
                return WaitListViewModel(
                    waitListInteractor,
                    productInteractor,
                    cartInteractor
                ) as T
            }
        }).get(WaitListViewModel::class.java)
    }

    @PerFragment
    @Provides
    fun provideWaitListInteractor(repository: WaitListRepository): WaitListInteractor {
        return WaitListInteractor(repository)
    }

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

    /**
     * Passes the seven repositories in the constructor's order, with WaitListRepository last.
     */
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

    @PerFragment
    @Provides
    fun provideFirebaseConfigInteractor(firebaseConfigRepository: FirebaseConfigRepository): FirebaseConfigInteractor =
        FirebaseConfigInteractor(firebaseConfigRepository)
}
