/*
 * Supplies the new-order screen's graph for one fragment: an order interactor built from four
 * repositories and the preferences manager, a branch interactor, two view models held in the
 * fragment's ViewModel store, and a router on the same fragment. Every binding is @PerFragment, so
 * within one component the root view model and the interactor it was given are the same instances
 * on each request.
 */
package ru.renrevia.screen.neworder.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.ResourceManager
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.branch.domain.BranchInteractor
import ru.renrevia.branch.domain.BranchInteractorImpl
import ru.renrevia.branch.domain.BranchRepository
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.neworder.domain.NewOrderInteractor
import ru.renrevia.screen.neworder.presentation.router.NewOrderRouter
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderCreatedViewModel
import ru.renrevia.screen.neworder.presentation.viewmodel.NewOrderRootViewModel
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * The fragment owns both view model stores and is the one the router is built on.
 */
@Module
class NewOrderModule(private val fragment: Fragment) {

    /**
     * The constructor takes the delivery repository before the city repository, the reverse of
     * this method's parameter order.
     */
    @PerFragment
    @Provides
    fun provideNewOrderInteractor(
        cartRepository: CartRepository,
        cityRepository: CityRepository,
        deliveryRepository: DeliveryRepository,
        userRepository: UserRepository,
        sharedPreferencesManager: ISharedPreferenceManager
    ): NewOrderInteractor =
        NewOrderInteractor(cartRepository, deliveryRepository, cityRepository, userRepository, sharedPreferencesManager)

    /**
     * Binds the BranchInteractor interface to BranchInteractorImpl over the injected repository.
     */
    @PerFragment
    @Provides
    fun provideBranchInteractor(branchRepository: BranchRepository): BranchInteractor = BranchInteractorImpl(branchRepository)

    /**
     * The view models are kept by the fragment, so a recreated screen gets the one it had.
     */
    @PerFragment
    @Provides
    fun provideNewOrderRootViewModel(
        newOrderInteractor: NewOrderInteractor,
        resourceManager: ResourceManager,
        manager: ISharedPreferenceManager
    ): NewOrderRootViewModel {
        // The factory runs only when the fragment's store has no NewOrderRootViewModel. If one is
        // kept, it is returned with the interactor it was first built with, and the arguments
        // injected here go unused.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The cast holds because this provider is only asked for NewOrderRootViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NewOrderRootViewModel(newOrderInteractor, resourceManager, manager) as T
        }).get(NewOrderRootViewModel::class.java)
    }

    @PerFragment
    @Provides
    fun provideNewOrderCreatedViewModel(): NewOrderCreatedViewModel {
        // Same pattern with no inputs, so a kept instance loses nothing by ignoring a new factory.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = NewOrderCreatedViewModel() as T
        }).get(NewOrderCreatedViewModel::class.java)
    }

    @PerFragment
    @Provides
    fun provideRouter(): NewOrderRouter = NewOrderRouter(fragment)
}
