/*
 * Dagger component for the order details fragment: it takes shared bindings from AppComponent,
 * adds the fragment-scoped ones from OrderDetailsModule and injects the fragment.
 */
package ru.renrevia.screen.orderdetails.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.orderdetails.presentation.view.OrderDetailsFragment

@Component(
        dependencies = [AppComponent::class],
        modules = [OrderDetailsModule::class]
)
@PerFragment
interface  OrderDetailsComponent {
    fun inject(fragment: OrderDetailsFragment)
}
