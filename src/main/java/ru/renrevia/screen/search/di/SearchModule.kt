/*
 * Supplies the search screen's per-fragment objects: a SearchViewModel built from five
 * interactors, a router bound to the fragment, and the interactors themselves, built over
 * repositories. The repositories are not bound in this module, so Dagger must resolve them through
 * AppComponent's provision methods or injectable constructors. The module takes the fragment in
 * its constructor, so it has to be created with that fragment before the component is built.
 */
package ru.renrevia.screen.search.di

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
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.search.domain.SearchInteractor
import ru.renrevia.screen.search.domain.SearchInteractorImpl
import ru.renrevia.screen.search.domain.SearchRepository
import ru.renrevia.screen.search.presentation.router.SearchRouter
import ru.renrevia.screen.search.presentation.view.SearchFragment
import ru.renrevia.screen.search.presentation.viewmodel.SearchViewModel
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class SearchModule(private val fragment: SearchFragment) {

    /**
     * With PerFragment scope, one SearchComponent gives every injection point the same view model.
     * Its five arguments come from the interactor providers below.
     */
    @PerFragment
    @Provides
    fun provideSearchViewModel(
        searchInteractor: SearchInteractor,
        profInteractor: ProfInteractor,
        cartInteractor: CartInteractor,
        productInteractor: ProductInteractor,
        firebaseConfigInteractor: FirebaseConfigInteractor
    ) = SearchViewModel(
        searchInteractor,
        profInteractor,
        cartInteractor,
        productInteractor,
        firebaseConfigInteractor
    )

    /**
     * Passes the fragment given to this module's constructor, so the router acts on that instance.
     */
    @Provides
    @PerFragment
    fun provideSearchRouter() = SearchRouter(fragment)

    /**
     * Binds the interface to SearchInteractorImpl, one per component. Its chosen result sort still
     * lives in a companion subject, so every instance shares it.
     */
    @Provides
    @PerFragment
    fun provideSearchInteractor(searchRepository: SearchRepository): SearchInteractor = SearchInteractorImpl(searchRepository)

    /**
     * Bound as the concrete ProfInteractor class, so consumers must request that type rather than
     * an interface.
     */
    @Provides
    @PerFragment
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ) = ProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository)

    /**
     * The declared return type is the CartInteractor interface, which is what the view model
     * parameter requests. CartInteractorImpl itself is not bound as its own type.
     */
    @Provides
    @PerFragment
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
     * Wraps the remote config repository, giving one interactor per component.
     */
    @PerFragment
    @Provides
    fun provideFirebaseConfigInteractor(firebaseConfigRepository: FirebaseConfigRepository): FirebaseConfigInteractor {
        return FirebaseConfigInteractor(firebaseConfigRepository)
    }

    /**
     * Seven repositories are passed by position, in the order ProductInteractor's constructor
     * declares them.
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
        waitListRepository: WaitListRepository,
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
