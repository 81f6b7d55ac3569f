/*
 * Supplies the favourites screen's objects in per-fragment scope, so each binding is built at most
 * once per component. The fragment passed to the constructor anchors both the view model store and
 * the router. The root view model receives the favourites, product and cart interactors built
 * here. The remaining providers build interactors from repositories, which must come from
 * AppComponent because this module provides none.
 */
package ru.renrevia.screen.favorites.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.city.domain.CityInteractorImpl
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.favorites.presentation.router.FavoritesRouter
import ru.renrevia.screen.favorites.presentation.view.FavoritesFragment
import ru.renrevia.screen.favorites.presentation.viewmodel.FavoritesRootViewModel
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.waitlist.domain.WaitListInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class FavoritesModule(private val favoritesFragment: FavoritesFragment) {

    @PerFragment
    @Provides
    fun provideViewModule(
        interactor: FavoritesInteractor,
        productInteractor: ProductInteractor,
        cartInteractor: CartInteractor
    ): FavoritesRootViewModel {
        // ViewModelProvider keyed on the fragment returns the view model already in that
        // fragment's store and calls this factory only when none exists. A reused instance
        // therefore keeps the interactors it was first created with.
        return ViewModelProvider(favoritesFragment, object : ViewModelProvider.Factory {
            // The factory only ever builds FavoritesRootViewModel, and get asks for exactly that
            // class, so the unchecked cast holds.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                FavoritesRootViewModel(
                    interactor,
                    productInteractor,
                    cartInteractor
                ) as T
        }).get(FavoritesRootViewModel::class.java)
    }

    /**
     * Because of the scope, the root view model and anything else in this component that asks for
     * FavoritesInteractor share this one instance.
     */
    @PerFragment
    @Provides
    fun provideInteractor(
        favoritesRepository: FavoritesRepository
    ): FavoritesInteractor = FavoritesInteractor(favoritesRepository)

    /**
     * Bound as the CartInteractor interface, so consumers never see CartInteractorImpl. The
     * implementation receives the cart, cart item, wait list and products repositories plus shared
     * preferences.
     */
    @PerFragment
    @Provides
    fun provideCartInteractor(
        cartRepository: CartRepository,
        cartItemRepository: CartItemRepository,
        waitListRepository: WaitListRepository,
        productsRepository: ProductsRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): CartInteractor = CartInteractorImpl(
        cartRepository,
        cartItemRepository,
        waitListRepository,
        productsRepository,
        sharedPreferencesManager
    )

    /**
     * ProductInteractor receives seven repositories, among them the favourites repository also
     * given to the favourites interactor and the wait list repository also given to the cart
     * interactor.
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
    ): ProductInteractor = ProductInteractor(
        productDetailRepository,
        productsRepository,
        cartItemRepository,
        favoritesRepository,
        categoryListRepository,
        userRepository,
        waitListRepository
    )

    /**
     * The router holds the same fragment used as the view model store, so navigation starts from
     * this screen.
     */
    @PerFragment
    @Provides
    fun provideRouter(): FavoritesRouter = FavoritesRouter(favoritesFragment)

    /**
     * Declared with the CityInteractor interface type, unlike the three providers below, whose
     * types are inferred.
     */
    @PerFragment
    @Provides
    fun provideCityInteractor(repository: CityRepository): CityInteractor = CityInteractorImpl(repository)

    /**
     * The return type here and in the next two providers is inferred from the constructor call, so
     * Dagger binds the concrete classes FirebaseConfigInteractor, ProfInteractor and
     * WaitListInteractor.
     */
    @PerFragment
    @Provides
    fun provideFirebaseConfigInteractor(firebaseConfigRepository: FirebaseConfigRepository) =
        FirebaseConfigInteractor(firebaseConfigRepository)

    /**
     * ProfInteractor receives the same cart item repository and shared preferences manager that
     * the cart interactor gets.
     */
    @PerFragment
    @Provides
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ) = ProfInteractor(repository, cartItemRepository, sharedPreferencesManager, userRepository)

    /**
     * Wraps the wait list repository that is also passed to the cart and product interactors.
     */
    @PerFragment
    @Provides
    fun provideWaitListInteractor(repository: WaitListRepository) = WaitListInteractor(repository)
}
