/*
 * Supplies the delivery-point fragments with their interactors, routers and view models. Each
 * binding is @PerFragment, so within one component the map view model, for example, shares its
 * DeliveryInteractor with the list view models. One module serves all three screens, and only the
 * map view model reads selectedAutoDest.
 */
package ru.renrevia.screen.order.delivery.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.base.viewModelProvide
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.order.delivery.presentation.router.DeliveryPointSelectionRouter
import ru.renrevia.screen.order.delivery.presentation.router.OrderDeliveryRegionRouter
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryListViewModel
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryMapViewModel
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListViewModel
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * The delivery-point screens (region list, point list, map): one module per fragment, whose view
 * models are kept by that fragment. The map starts from the point the caller selected, if any.
 */
@Module
class OrderDeliveryModule(
    private val fragment: Fragment,
    private val selectedAutoDest: AutoDestCommon? = null
) {

    /**
     * No return type is declared, so the bound type is whatever this expression has. Changing it
     * to a subtype would change the key that the view models ask for.
     */
    @PerFragment
    @Provides
    fun provideDeliveryInteractor(deliveryRepository: DeliveryRepository, cityRepository: CityRepository) =
        DeliveryInteractor(deliveryRepository, cityRepository)

    /**
     * The lambda captures the interactor injected for this call.
     */
    @PerFragment
    @Provides
    fun provideOrderDeliveryRegionListViewModel(deliveryInteractor: DeliveryInteractor) =
        fragment.viewModelProvide { OrderDeliveryRegionListViewModel(deliveryInteractor) }

    /**
     * Routers are built on the same fragment whose store holds the view models.
     */
    @PerFragment
    @Provides
    fun provideOrderDeliveryRegionRouter() = OrderDeliveryRegionRouter(fragment)

    @PerFragment
    @Provides
    fun provideOrderDeliveryListViewModel(deliveryInteractor: DeliveryInteractor, locationWrapper: LocationWrapper) =
        fragment.viewModelProvide { OrderDeliveryListViewModel(deliveryInteractor, locationWrapper) }

    @PerFragment
    @Provides
    fun provideDeliveryPointSelectionRouter() = DeliveryPointSelectionRouter(fragment)

    /**
     * Built here from its five inputs, so the map view model's ProfInteractor is scoped to this
     * fragment's component.
     */
    @PerFragment
    @Provides
    fun provideProfInteractor(
        repository: ProfRepository,
        cartItemRepository: CartItemRepository,
        favoritesRepository: FavoritesRepository,
        sharedPreferencesManager: ISharedPreferenceManager,
        userRepository: UserRepository
    ) = ProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository)

    /**
     * Declared as the CartInteractor interface so the binding matches the map view model's
     * parameter rather than CartInteractorImpl.
     */
    @PerFragment
    @Provides
    fun provideCartInteractor(
        cartRepository: CartRepository,
        cartItemRepository: CartItemRepository,
        waitListRepository: WaitListRepository,
        productsRepository: ProductsRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): CartInteractor =
        CartInteractorImpl(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager)

    /**
     * Takes four bindings from the graph; the chosen point comes from the module's constructor
     * instead.
     */
    @PerFragment
    @Provides
    fun provideOrderDeliveryMapViewModel(
        deliveryInteractor: DeliveryInteractor,
        profInteractor: ProfInteractor,
        locationWrapper: LocationWrapper,
        cartInteractor: CartInteractor
    ) = fragment.viewModelProvide {
        // selectedAutoDest is null when the caller passed no point, which is the constructor's
        // default.
        OrderDeliveryMapViewModel(deliveryInteractor, profInteractor, locationWrapper, cartInteractor, selectedAutoDest)
    }
}
