/*
 * Supplies what the favorite-list edit screen needs: seven interactors built from repositories
 * taken as parameters, a ViewModel assembled from those interactors plus the list being edited,
 * and a router tied to the fragment. The fragment and the FavoriteList enter only through the
 * module's constructor, so the module instance must be created with them before the component is
 * built. Every binding is @PerFragment, so within one component the interactors handed to the
 * ViewModel are the same instances any other consumer in that component receives.
 */
package ru.renrevia.screen.favoritelistcontentedit.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.city.domain.CityInteractorImpl
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favoritelistcontentedit.presentation.router.FavoriteListContentEditRouter
import ru.renrevia.screen.favoritelistcontentedit.presentation.view.FavoriteListContentEditFragment
import ru.renrevia.screen.favoritelistcontentedit.presentation.viewmodel.FavoriteListContentEditViewModel
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.waitlist.domain.WaitListInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * Holds the two values the graph cannot construct on its own; fragment is reused by the ViewModel
 * lookup and the router, favoriteList only by the ViewModel factory.
 */
@Module
class FavoriteListContentEditModule(private val fragment: FavoriteListContentEditFragment,
                                    private val favoriteList: FavoriteList) {

    /**
     * Bound under the generic name provideInteractor; the ViewModel receives this
     * FavoritesInteractor as its interactor argument.
     */
    @PerFragment
    @Provides
    fun provideInteractor(favoritesRepository: FavoritesRepository): FavoritesInteractor =
        FavoritesInteractor(favoritesRepository)

    /**
     * The seven repositories are passed to the constructor by name, so reordering the parameters
     * here cannot misassign them.
     */
    @PerFragment
    @Provides
    fun provideProductInteractor(productDetailRepository: ProductDetailRepository,
                                 productsRepository: ProductsRepository,
                                 cartItemRepository: CartItemRepository,
                                 favoritesRepository: FavoritesRepository,
                                 categoryListRepository: CategoryListRepository,
                                 userRepository: UserRepository,
                                 waitListRepository: WaitListRepository): ProductInteractor {
        return ProductInteractor(
            productDetailRepository = productDetailRepository,
            productsRepository = productsRepository,
            cartItemRepository = cartItemRepository,
            favoritesRepository = favoritesRepository,
            categoryListRepository = categoryListRepository,
            userRepository = userRepository,
            waitListRepository = waitListRepository
        )
    }

    /**
     * No return type is declared, so the binding key is the inferred ProfInteractor; declaring an
     * interface return type instead would change what consumers must request.
     */
    @PerFragment
    @Provides
    fun provideProfInteractor(repository: ProfRepository,
                              cartItemRepository: CartItemRepository,
                              sharedPreferencesManager: ISharedPreferenceManager,
                              userRepository: UserRepository) = ProfInteractor(
        repository = repository,
        cartItemRepository = cartItemRepository,
        sharedPreferenceManager = sharedPreferencesManager,
        userRepository = userRepository
    )

    /**
     * Exposes the implementation only under the CityInteractor interface, so consumers depend on
     * the interface type.
     */
    @PerFragment
    @Provides
    fun provideCityInteractor(repository: CityRepository): CityInteractor {
        return CityInteractorImpl(repository)
    }

    /**
     * As with the city binding, CartInteractorImpl is hidden behind CartInteractor; it shares the
     * cart item, wait list and products repositories with other interactors built here.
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
            cartRepository = cartRepository,
            cartItemRepository = cartItemRepository,
            waitListRepository = waitListRepository,
            productsRepository = productsRepository,
            sharedPreferencesManager = sharedPreferencesManager
        )
    }

    @PerFragment
    @Provides
    fun provideWaitListInteractor(repository: WaitListRepository): WaitListInteractor =
        WaitListInteractor(repository)

    @PerFragment
    @Provides
    fun provideFirebaseConfigInteractor(
        firebaseConfigRepository: FirebaseConfigRepository
    ): FirebaseConfigInteractor =
        FirebaseConfigInteractor(firebaseConfigRepository)

    /**
     * The factory below runs only when the fragment's ViewModelStore holds no
     * FavoriteListContentEditViewModel yet; if one survived, for example a configuration change,
     * get() returns it and the freshly injected interactors and favoriteList go unused. Reading
     * the store needs an attached fragment, so injection must happen after attachment.
     */
    @PerFragment
    @Provides
    fun provideViewModel(
        interactor: FavoritesInteractor,
        productInteractor: ProductInteractor,
        profInteractor: ProfInteractor,
        cityInteractor: CityInteractor,
        cartInteractor: CartInteractor,
        waitListInteractor: WaitListInteractor,
        firebaseConfigInteractor: FirebaseConfigInteractor,
    ): FavoriteListContentEditViewModel =
        ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always builds the edit ViewModel, hence the
                // unchecked cast; it matches because get() below requests only that class.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return FavoriteListContentEditViewModel(
                        favoriteList = favoriteList,
                        interactor = interactor,
                        productInteractor = productInteractor,
                        profInteractor = profInteractor,
                        cityInteractor = cityInteractor,
                        cartInteractor = cartInteractor,
                        waitListInteractor = waitListInteractor,
                        firebaseConfigInteractor = firebaseConfigInteractor
                    ) as T
                }
            }
        ).get(FavoriteListContentEditViewModel::class.java)

    /**
     * Passes the fragment to the router; the scope gives one router per component.
     */
    @PerFragment
    @Provides
    fun provideRouter(): FavoriteListContentEditRouter {
        return FavoriteListContentEditRouter(fragment)
    }
}
