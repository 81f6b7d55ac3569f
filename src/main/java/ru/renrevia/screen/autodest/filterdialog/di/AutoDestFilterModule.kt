/*
 * Dagger bindings for the filter dialog, built around one dialog fragment instance. The view model
 * comes from the fragment's ViewModelProvider, and the router wraps the same fragment. The
 * delivery interactor is assembled from two repositories supplied by the parent component.
 */
package ru.renrevia.screen.autodest.filterdialog.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.LocationWrapper
import ru.renrevia.base.di.PerFragment
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.screen.autodest.filterdialog.presentation.router.AutoDestFilterRouter
import ru.renrevia.screen.autodest.filterdialog.presentation.view.AutoDestFilterBottomSheetDialogFragment
import ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository

@Module
class AutoDestFilterModule(private val dialogFragment: AutoDestFilterBottomSheetDialogFragment) {

    @PerFragment
    @Provides
    fun provideViewModel(deliveryInteractor: DeliveryInteractor,
                         locationWrapper: LocationWrapper): AutoDestFilterViewModel =
            ViewModelProvider(dialogFragment,
                              object : ViewModelProvider.Factory {

                                  override fun <T : ViewModel> create(modelClass: Class<T>): T {
                                      // The cast is unchecked because the factory ignores
                                      // modelClass and always builds AutoDestFilterViewModel, so
                                      // it is correct only for that class.
                                      @Suppress("UNCHECKED_CAST")
                                      return AutoDestFilterViewModel(deliveryInteractor, locationWrapper) as T
                                  }


                              }).get(AutoDestFilterViewModel::class.java)

    @PerFragment
    @Provides
    fun provideAutoDestFilterRouter(): AutoDestFilterRouter {
        return AutoDestFilterRouter(dialogFragment)
    }

    @PerFragment
    @Provides
    fun provideDeliveryInteractor(deliveryRepository: DeliveryRepository,
                                  cityRepository: CityRepository): DeliveryInteractor =
            DeliveryInteractor(deliveryRepository, cityRepository)

}
