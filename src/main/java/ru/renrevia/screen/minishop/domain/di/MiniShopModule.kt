/*
 * Supplies the fragment-scoped objects for the mini-shop screen: its interactor, the cart, filter
 * and product interactors, the router, and a view model built with the screen's title and path.
 * The module holds the fragment, title and path it was constructed with and passes them to the
 * view model and router, so each fragment needs its own module instance. Every binding is
 * @PerFragment, so one instance is shared within a single component.
 */
package ru.renrevia.screen.minishop.domain.di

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
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categoryadditional.domain.MiniShopRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.minishop.domain.MiniShopInteractor
import ru.renrevia.screen.minishop.presentation.router.MiniShopRouter
import ru.renrevia.screen.minishop.presentation.view.MiniShopFragment
import ru.renrevia.screen.minishop.presentation.viewmodel.MiniShopViewModel
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.search.domain.SearchRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * fragment, title and miniShopPath must be given by whoever builds the component, because Dagger
 * has no other source for them.
 */
@Module
class MiniShopModule(
    private val fragment: MiniShopFragment,
    private val title: String,
    private val miniShopPath: String,
) {

    /**
     * Pairs the mini-shop repository with SearchRepository, which holds the sort and applied
     * filter that the interactor reads on each load.
     */
    @Provides
    @PerFragment
    fun provideMiniShopInteractor(
        repository: MiniShopRepository,
        searchRepository: SearchRepository
    ): MiniShopInteractor {
        return MiniShopInteractor(repository, searchRepository)
    }

    /**
     * ViewModelProvider, keyed to the fragment, returns the MiniShopViewModel already stored for
     * it if one exists. The factory therefore runs only when none exists, and title and
     * miniShopPath reach the view model only on that first creation.
     */
    @PerFragment
    @Provides
    fun provideViewModel(
        productInteractor: ProductInteractor,
        miniShopInteractor: MiniShopInteractor,
        cartInteractor: CartInteractor
    ): MiniShopViewModel {
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always builds a
            // MiniShopViewModel, and it is only requested for that class below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MiniShopViewModel(
                    title,
                    miniShopInteractor,
                    productInteractor,
                    cartInteractor,
                    miniShopPath
                ) as T
            }
        })[MiniShopViewModel::class.java]
    }

    /**
     * CartInteractorImpl is exposed as CartInteractor, which is the type provideViewModel
     * receives.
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
            sharedPreferencesManager,
        )

    @Provides
    @PerFragment
    fun provideFilterInteractor(
        repository: FilterRepository,
        productsRepository: ProductsRepository,
    ): FilterInteractor = FilterInteractor(repository, productsRepository)

    @Provides
    @PerFragment
    fun provideProductInteractor(
        productDetailRepository: ProductDetailRepository,
        productsRepository: ProductsRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        categoryListRepository: CategoryListRepository,
        userRepository: UserRepository,
        waitListRepository: WaitListRepository,
    ) = ProductInteractor(
        productDetailRepository,
        productsRepository,
        cartItemRepository,
        favoritesRepository,
        categoryListRepository,
        userRepository,
        waitListRepository
    )

    /**
     * The router gets the same fragment the view model is bound to, so its observers follow that
     * fragment's lifecycle.
     */
    @Provides
    @PerFragment
    fun provideRouter(): MiniShopRouter = MiniShopRouter(fragment)
}
