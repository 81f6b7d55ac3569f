/*
 * Dagger component, scoped per fragment, that injects OrderListFragment using OrderListModule plus
 * the bindings exposed by AppComponent.
 */
package ru.renrevia.screen.orderlist.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.orderlist.presentation.view.OrderListFragment

@Component(dependencies = [AppComponent::class], modules = [OrderListModule::class])
@PerFragment
interface OrderListComponent {
    fun inject(fragment: OrderListFragment)
}
