/*
 * Wires the order-list screen for one fragment: the view model gets the interactor, and the
 * interactor gets the order repository and preference manager. A cart interactor is built from the
 * cart, wait-list and product repositories. Every provider is scoped per fragment, so each
 * component instance hands out one shared object of each type.
 */
package ru.renrevia.screen.orderlist.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.OrderListInteractorImpl
import ru.renrevia.screen.orderlist.domain.OrderListRepository
import ru.renrevia.screen.orderlist.presentation.router.OrderListRouter
import ru.renrevia.screen.orderlist.presentation.view.OrderListFragment
import ru.renrevia.screen.orderlist.presentation.viewmodel.OrderListViewModel
import ru.renrevia.screen.waitlist.domain.WaitListRepository

/**
 * Holds the fragment only so the router provider can pass it to OrderListRouter.
 */
@Module
class OrderListModule(private val fragment: OrderListFragment) {
    @Provides
    @PerFragment
    fun provideOrderListRootViewModel(orderListInteractor: OrderListInteractor): OrderListViewModel =
        OrderListViewModel(orderListInteractor)

    @Provides
    @PerFragment
    fun provideOrderListRouter(): OrderListRouter =
        OrderListRouter(fragment)

    /**
     * Binds the interface to OrderListInteractorImpl and always supplies a preference manager, so
     * storing the delivered and cancelled ids takes effect.
     */
    @Provides
    @PerFragment
    fun provideOrderListInteractor(
        orderListRepository: OrderListRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): OrderListInteractor =
        OrderListInteractorImpl(orderListRepository, sharedPreferencesManager)

    /**
     * Arguments are passed by name to CartInteractorImpl, so reordering its constructor parameters
     * needs no change here.
     */
    @Provides
    @PerFragment
    fun provideCartInteractor(
        cartRepository: CartRepository,
        cartItemRepository: CartItemRepository,
        waitListRepository: WaitListRepository,
        productsRepository: ProductsRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): CartInteractor =
        CartInteractorImpl(
            cartRepository = cartRepository,
            cartItemRepository = cartItemRepository,
            waitListRepository = waitListRepository,
            productsRepository = productsRepository,
            sharedPreferencesManager = sharedPreferencesManager
        )
}
