/*
 * Supplies the share-info screen's dependencies, built from the fragment's cart item list and the
 * fragment itself. The view model comes from an inline factory and is fetched through the
 * fragment's ViewModelStore, so the fragment's store owns it. The other three methods build the
 * interactors the view model needs from repositories. The Provider classes in this package call
 * those methods directly, passing each repository taken from its own Provider.
 */
package ru.renrevia.screen.cartshareinfo.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.productdetail.data.repository.ProductDetailRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.cartshareinfo.domain.interactor.CartShareInfoInteractor
import ru.renrevia.screen.cartshareinfo.domain.repository.CartShareInfoRepository
import ru.renrevia.screen.cartshareinfo.presentation.view.CartShareInfoBottomSheetDialogFragment
import ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareInfoViewModel
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class CartShareInfoModule(
    private val cartItems: List<String>,
    private val dialogFragment: CartShareInfoBottomSheetDialogFragment
) {
    /**
     * PerFragment keeps one result per component instance.
     */
    @PerFragment
    @Provides
    fun provideViewModel(
        cartInteractor: CartInteractor,
        productInteractor: ProductInteractor,
        cartShareInfoInteractor: CartShareInfoInteractor
    ): CartShareInfoViewModel {
        // The factory ignores modelClass and always builds a CartShareInfoViewModel. The unchecked
        // cast holds only because the request below names that same class.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CartShareInfoViewModel(
                    cartItems,
                    cartInteractor,
                    productInteractor,
                    cartShareInfoInteractor
                ) as T
            }
        }
        // If the store already holds a CartShareInfoViewModel, the factory is skipped and the
        // existing instance is returned. That instance keeps the cartItems it was first created
        // with, and this happens for example after a configuration change.
        return ViewModelProvider(dialogFragment.viewModelStore, factory)[CartShareInfoViewModel::class.java]
    }

    /**
     * Each call builds a new CartInteractorImpl. The argument order must match that constructor's
     * parameter order.
     */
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
     * Each call builds a new ProductInteractor from the seven repositories, in constructor order.
     */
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
     * Each call wraps the given repository in a new interactor, so interactors share state only
     * through that repository.
     */
    fun provideCartShareInfoInteractor(repository: CartShareInfoRepository): CartShareInfoInteractor {
        return CartShareInfoInteractor(repository)
    }
}
