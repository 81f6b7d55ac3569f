/*
 * Dagger module for the favorite-list content screen. It carries three runtime values the graph
 * can't supply, passed in at construction: the fragment, the list to show and whether editing
 * starts at once. Most interactors are unscoped and built fresh on each request from repositories
 * bound elsewhere in the graph. The view model and router are PerFragment-scoped. The view model
 * also goes through ViewModelProvider, so it is kept in the fragment's ViewModelStore.
 */
package ru.renrevia.screen.favoritelistcontent.di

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
import ru.renrevia.screen.favoritelistcontent.presentation.router.FavoriteListContentRouter
import ru.renrevia.screen.favoritelistcontent.presentation.view.FavoriteListContentFragment
import ru.renrevia.screen.favoritelistcontent.presentation.viewmodel.FavoriteListContentViewModel
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.favorites.domain.model.FavoriteList
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.waitlist.domain.WaitListInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class FavoriteListContentModule(
    private val fragment: FavoriteListContentFragment,
    private val favoriteList: FavoriteList,
    private val isStartEdit: Boolean
) {

    // ---------------------- Interactor --------------------------

    @Provides
    fun provideInteractor(favoritesRepository: FavoritesRepository): FavoritesInteractor {
        // Unscoped, so every injection point gets its own FavoritesInteractor.
        return FavoritesInteractor(favoritesRepository)
    }

    /**
     * Arguments are passed by position, so their order must match the ProductInteractor
     * constructor exactly.
     */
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

    @Provides
    fun provideCityInteractor(
        repository: CityRepository
    ): CityInteractor {
        // Binds the CityInteractor interface to its single implementation here.
        return CityInteractorImpl(repository)
    }

    @Provides
    fun provideCartInteractor(
        cartRepository: CartRepository,
        cartItemRepository: CartItemRepository,
        waitListRepository: WaitListRepository,
        productsRepository: ProductsRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): CartInteractor {
        // Positional as well; the order must match the CartInteractorImpl constructor.
        return CartInteractorImpl(
            cartRepository,
            cartItemRepository,
            waitListRepository,
            productsRepository,
            sharedPreferencesManager
        )
    }

    @Provides
    fun provideFirebaseConfigInteractor(firebaseConfigRepository: FirebaseConfigRepository): FirebaseConfigInteractor {
        // Wraps the remote-config repository.
        return FirebaseConfigInteractor(firebaseConfigRepository)
    }

    // ----------------------- View ---------------------------

    @PerFragment
    @Provides
    fun provideViewModel(
        interactor: FavoritesInteractor,
        productInteractor: ProductInteractor,
        profInteractor: ProfInteractor,
        cityInteractor: CityInteractor,
        cartInteractor: CartInteractor,
        waitListInteractor: WaitListInteractor,
        firebaseConfigInteractor: FirebaseConfigInteractor
    ): FavoriteListContentViewModel {
        // ViewModelProvider returns the instance already held in the fragment's ViewModelStore, so
        // this factory runs only on first creation. After a configuration change, the module may
        // be rebuilt with a new favoriteList or isStartEdit. The retained view model still keeps
        // the values it was first built with.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // Ignores modelClass and always builds FavoriteListContentViewModel. The cast to T
            // matches because get() below asks for exactly that class.
            override fun <T : ViewModel?> create(modelClass: Class<T>): T {
                return FavoriteListContentViewModel(
                    favoriteList,
                    isStartEdit,
                    interactor,
                    productInteractor,
                    profInteractor,
                    cityInteractor,
                    cartInteractor,
                    waitListInteractor,
                    firebaseConfigInteractor
                ) as T
            }
        }).get(FavoriteListContentViewModel::class.java)
    }

    /**
     * Scoped to the fragment and bound to the fragment the module was built with.
     */
    @PerFragment
    @Provides
    fun provideRouter(): FavoriteListContentRouter {
        return FavoriteListContentRouter(fragment)
    }

}
