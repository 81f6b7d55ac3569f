/*
 * Fragment-scoped Dagger component that injects the delivery list, map and region fragments from
 * OrderDeliveryModule and the activity component's exports.
 */
package ru.renrevia.screen.order.delivery.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryListFragment
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryMapFragment
import ru.renrevia.screen.order.delivery.presentation.view.DeliveryRegionFragment

/**
 * It is built from an OrderDeliveryActivityComponent instance and must keep a scope different from
 * that component's PerActivity.
 */
@PerFragment
@Component(
        dependencies = [OrderDeliveryActivityComponent::class],
        modules = [OrderDeliveryModule::class]
)
interface OrderDeliveryComponent {
    fun inject(fragment: DeliveryListFragment)
    fun inject(fragment: DeliveryMapFragment)
    fun inject(fragment: DeliveryRegionFragment)
}
