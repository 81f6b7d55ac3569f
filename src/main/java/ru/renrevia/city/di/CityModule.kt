/*
 * Supplies Dagger bindings for the city screen, each cached once per activity scope. Repositories,
 * the location wrapper and the preference manager come from the dependency graph; the module
 * builds the interactors from them and hands the city interactor to the view model factory. The
 * activity passed to the constructor is the ViewModelStoreOwner and the source of the permission
 * wrapper.
 */
package ru.renrevia.city.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.PermissionWrapperActivity
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerActivity
import ru.renrevia.base.view.BaseActivity
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.city.domain.CityInteractor
import ru.renrevia.city.domain.CityInteractorImpl
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.city.presentation.viewmodel.CityViewModel
import ru.renrevia.products.domain.ProductsRepository
import ru.renrevia.screen.cart.domain.CartInteractor
import ru.renrevia.screen.cart.domain.CartInteractorImpl
import ru.renrevia.screen.cart.domain.CartRepository
import ru.renrevia.screen.waitlist.domain.WaitListRepository

@Module
class CityModule(private val activity: BaseActivity) {

    @Provides
    @PerActivity
    fun provideCityInteractor(cityRepository: CityRepository): CityInteractor {
        return CityInteractorImpl(cityRepository)
    }

    @Provides
    @PerActivity
    fun provideCartInteractor(
            cartRepository: CartRepository,
            cartItemRepository: CartItemRepository,
            waitListRepository: WaitListRepository,
            productsRepository: ProductsRepository,
            sharedPreferencesManager: ISharedPreferenceManager
    ): CartInteractor {
        return CartInteractorImpl(cartRepository, cartItemRepository, waitListRepository, productsRepository, sharedPreferencesManager)
    }

    @PerActivity
    @Provides
    fun provideCityViewModel(interactor: CityInteractor,
                             locationWrapper: LocationWrapper
    ): CityViewModel {
        // The provider is keyed on the activity, so after a configuration change it returns the
        // stored CityViewModel and the factory does not run again.
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The unchecked cast holds only because this factory is used for CityViewModel
                // alone; a request for another class would fail at its use site with
                // ClassCastException.
                return CityViewModel(interactor, locationWrapper, PermissionWrapperActivity(activity)) as T
            }
        }).get(CityViewModel::class.java)
    }
}
