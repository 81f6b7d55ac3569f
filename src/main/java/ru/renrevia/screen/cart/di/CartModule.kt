/*
 * Dagger module that builds the cart screen's view model, router and interactors, each scoped once
 * per component instance. It is constructed with the hosting fragment. That fragment owns the view
 * model store and is passed to the router. Repositories such as CartRepository and
 * CartItemRepository are only consumed here, not provided, so the component must obtain them
 * elsewhere in its graph. Interactors built by other providers feed the view model, while the
 * share-info, favorites and weekend-schedule interactors are not consumed by any provider here and
 * are available only for injection.
 */
package ru.renrevia.screen.cart.di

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
import ru.renrevia.screen.cart.domain.WeekendScheduleInteractor
import ru.renrevia.screen.cart.domain.WeekendScheduleRepository
import ru.renrevia.screen.cart.presentation.view.CartRouter
import ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel
import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesInteractor
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.main.domain.interactor.BannersInteractor
import ru.renrevia.screen.main.domain.interactor.BannersInteractorImpl
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class CartModule(
    private val fragment: Fragment
) {

    @Provides
    @PerFragment
    fun provideViewModel(
        interactor: CartInteractor,
        bannersInteractor: BannersInteractor,
        profInteractor: ProfInteractor,
        productInteractor: ProductInteractor,
        firebaseConfigInteractor: FirebaseConfigInteractor
    ): CartRootViewModel {
        // The factory runs only when the fragment's store holds no CartRootViewModel yet.
        // Otherwise the stored instance is returned, and the interactors passed to this method are
        // not given to it.
        return ViewModelProvider(
            fragment,
            object : ViewModelProvider.Factory {
                // modelClass is not checked. The unchecked cast to T holds because the only
                // request below is for CartRootViewModel.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return CartRootViewModel(interactor, bannersInteractor, profInteractor, productInteractor, firebaseConfigInteractor) as T
                }
            }).get(CartRootViewModel::class.java)
    }

    @Provides
    @PerFragment
    fun provideRouter(): CartRouter {
        // The router keeps the same fragment this module was built with, so its navigation acts
        // from that fragment.
        return CartRouter(fragment)
    }

    @Provides
    @PerFragment
    fun provideCartInteractor(
        cartRepository: CartRepository,
        cartItemRepository: CartItemRepository,
        waitListRepository: WaitListRepository,
        productsRepository: ProductsRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): CartInteractor {
        // Arguments are positional and must match the CartInteractorImpl constructor order when
        // either side changes.
        return CartInteractorImpl(
            cartRepository,cartItemRepository,waitListRepository , productsRepository, sharedPreferencesManager
        )
    }

    @Provides
    @PerFragment
    fun provideBannersInteractor(
     sharedPreferencesManager: ISharedPreferenceManager
    ): BannersInteractor {
        // Banners here depend only on shared preferences; no repository is involved.
        return BannersInteractorImpl(
            sharedPreferencesManager
        )
    }

    @Provides
    @PerFragment
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ): ProfInteractor {
        // This ProfInteractor instance is created with fragment scope, so the cart screen does not
        // share it with other components.
        return ProfInteractor(
            repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository
        )
    }

    @Provides
    @PerFragment
    fun provideProductInteractor(
        productDetailRepository: ProductDetailRepository,
        productsRepository: ProductsRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        categoryListRepository: CategoryListRepository,
        userRepository: UserRepository,
        waitListRepository: WaitListRepository
    ): ProductInteractor {
        // Passes seven repositories positionally, in the constructor's order, to the product
        // interactor the view model uses.
        return ProductInteractor(
            productDetailRepository, productsRepository, cartItemRepository, favoritesRepository,
            categoryListRepository, userRepository, waitListRepository
        )
    }

    @Provides
    @PerFragment
    fun provideFirebaseConfigInteractor(
        firebaseConfigRepository: FirebaseConfigRepository,
    ): FirebaseConfigInteractor {
        // Wraps the remote config repository; the view model receives this instance as its last
        // constructor argument.
        return FirebaseConfigInteractor(
            firebaseConfigRepository,
        )
    }

    @Provides
    @PerFragment
    fun provideCartShareInfoInteractor(repository: CartShareInfoRepository): CartShareInfoInteractor =
        CartShareInfoInteractor(repository)

    @Provides
    @PerFragment
    fun provideFavoritesInteractor(repository: FavoritesRepository): FavoritesInteractor =
        FavoritesInteractor(repository)

    @Provides
    @PerFragment
    fun provideWeekendScheduleInteractor(
        weekendScheduleRepository: WeekendScheduleRepository,
        manager: ISharedPreferenceManager
    ): WeekendScheduleInteractor = WeekendScheduleInteractor(weekendScheduleRepository, manager)
}
