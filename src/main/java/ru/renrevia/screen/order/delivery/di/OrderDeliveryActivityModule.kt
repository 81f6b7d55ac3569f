/*
 * Supplies DeliveryActivity's interactor and view model. The view model comes from the activity's
 * ViewModel store and is built from the activity-scoped interactor.
 */
package ru.renrevia.screen.order.delivery.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerActivity
import ru.renrevia.city.domain.CityRepository
import ru.renrevia.screen.order.delivery.domain.DeliveryInteractor
import ru.renrevia.screen.order.delivery.domain.DeliveryRepository
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryActivity
import ru.renrevia.screen.order.delivery.presentation.viewmodel.DeliveryViewModel

@Module
class OrderDeliveryActivityModule(private val activity: DeliveryActivity) {

    @PerActivity
    @Provides
    fun provideDeliveryInteractor(deliveryRepository: DeliveryRepository, cityRepository: CityRepository): DeliveryInteractor =
        DeliveryInteractor(deliveryRepository, cityRepository)

    /**
     * The view model is kept by the activity, so a recreated screen gets the one it had.
     */
    @PerActivity
    @Provides
    fun provideViewModel(deliveryInteractor: DeliveryInteractor): DeliveryViewModel {
        // The factory runs only when the activity's store lacks a DeliveryViewModel. A kept one
        // keeps the interactor it was built with and ignores the one passed here.
        return ViewModelProvider(activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = DeliveryViewModel(deliveryInteractor) as T
        }).get(DeliveryViewModel::class.java)
    }
}
