/*
 * Gives the analogs screen its bindings for one fragment: a view model bound to that fragment,
 * plus the interactors and router it needs. Repositories and the preference manager come from
 * AppComponent. The module holds the fragment and the ProductFull, which are passed in when the
 * module is constructed, so one module instance serves one screen. Every binding is @PerFragment,
 * so each component instance creates each object at most once.
 */
package ru.renrevia.screen.analogs.di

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
import ru.renrevia.products.domain.model.ProductFull
import ru.renrevia.screen.analogs.domain.AnalogsInteractor
import ru.renrevia.screen.analogs.presentation.router.AnalogsRouter
import ru.renrevia.screen.analogs.presentation.viewmodel.AnalogsViewModel
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class AnalogsModule(
    private val fragment: Fragment,
    private val productFull: ProductFull
) {

    /**
     * ViewModelProvider keyed to the fragment returns a view model that is already stored there,
     * and then the factory does not run. In that case the productFull and interactors given to
     * this call are not used, and the stored view model keeps the ones it was created with.
     */
    @PerFragment
    @Provides
    fun provideAnalogsViewModel(
        interactor: AnalogsInteractor,
        productInteractor: ProductInteractor,
        cartInteractor: CartInteractor
    ): AnalogsViewModel {
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always builds AnalogsViewModel, which matches
                // the single get call below.
                return AnalogsViewModel(interactor, productFull, productInteractor, cartInteractor) as T
            }
        }).get(AnalogsViewModel::class.java)
    }

    @PerFragment
    @Provides
    fun provideAnalogsInteractor(repository: ProductsRepository): AnalogsInteractor {
        return AnalogsInteractor(repository)
    }

    /**
     * Builds a ProductInteractor from seven repositories, passed in the order its constructor
     * takes them.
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

    /**
     * Callers that ask for CartInteractor receive CartInteractorImpl, built from the cart,
     * wait-list and product repositories and the shared preference manager.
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

    /**
     * The router is built around the fragment held by this module.
     */
    @PerFragment
    @Provides
    fun provideAnalogsRouter(): AnalogsRouter {
        return AnalogsRouter(fragment)
    }
}
