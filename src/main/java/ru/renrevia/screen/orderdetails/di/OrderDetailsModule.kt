/*
 * Supplies the order details screen's fragment-scoped objects to Dagger: a router bound to the
 * fragment, the screen's view model, and the four interactors that view model needs. The
 * interactors are built from repositories and a preferences manager that this module does not
 * provide. The fragment and order id are passed in when the module is created, so each fragment
 * instance needs its own module. Every provider is @PerFragment, so within one component each
 * object is created at most once and shared by all injection sites.
 */
package ru.renrevia.screen.orderdetails.di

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
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.categorylist.domain.CategoryListRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.orderdetails.presentation.router.OrderDetailsRouter
import ru.renrevia.screen.orderdetails.presentation.view.OrderDetailsFragment
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderDetailsViewModel
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.OrderListInteractorImpl
import ru.renrevia.screen.orderlist.domain.OrderListRepository
import ru.renrevia.screen.product.domain.ProductInteractor
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

@Module
class OrderDetailsModule(private val fragment: OrderDetailsFragment, private val orderId: String) {
    @Provides
    @PerFragment
    fun provideRouter(): OrderDetailsRouter {
        return OrderDetailsRouter(fragment)
    }

    @Provides
    @PerFragment
    fun provideViewModel(orderListInteractor: OrderListInteractor, productInteractor: ProductInteractor, cartInteractor: CartInteractor, cityInteractor: CityInteractor): OrderDetailsViewModel {
        // ViewModelProvider calls this factory only when the fragment's store holds no
        // OrderDetailsViewModel yet. Otherwise it returns the stored instance with the orderId and
        // interactors it was first built with, and the interactors passed on this call go unused.
        var viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast holds because get below requests only OrderDetailsViewModel.
                return OrderDetailsViewModel(orderId, orderListInteractor, productInteractor, cartInteractor, cityInteractor) as T
            }
        }).get(OrderDetailsViewModel::class.java)
        return viewModel
    }

    /**
     * This interactor needs the preferences manager as well as its repository, and the same
     * ISharedPreferenceManager binding is also passed to the cart interactor.
     */
    @Provides
    @PerFragment
    fun provideOrderListInteractor(orderListRepository: OrderListRepository, sharedPreferencesManager: ISharedPreferenceManager): OrderListInteractor {
        return OrderListInteractorImpl(orderListRepository, sharedPreferencesManager)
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
     * Draws on the same CartItemRepository, WaitListRepository and ProductsRepository bindings as
     * the product interactor above.
     */
    @Provides
    @PerFragment
    fun provideCartInteractor(cartRepository: CartRepository, cartItemRepository: CartItemRepository, waitListRepository: WaitListRepository, productsRepository: ProductsRepository, sharedPreferencesManager: ISharedPreferenceManager): CartInteractor {
        return CartInteractorImpl(
            cartRepository,
            cartItemRepository,
            waitListRepository,
            productsRepository,
            sharedPreferencesManager
        )
    }

    @Provides
    @PerFragment
    fun provideCityInteractor(cityRepository: CityRepository): CityInteractor {
        return CityInteractorImpl(cityRepository)
    }
}
