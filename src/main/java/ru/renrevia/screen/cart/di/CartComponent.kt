/*
 * Dagger component that injects the cart fragment and vitamins dialog from CartModule and bindings
 * exposed by AppComponent.
 */
package ru.renrevia.screen.cart.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.cart.presentation.view.CartFragment
import ru.renrevia.screen.cart.presentation.view.VitaminsDialog

/**
 * PerFragment objects are shared only within one instance of this component.
 */
@Component(dependencies = [AppComponent::class], modules = [CartModule::class])
@PerFragment
interface CartComponent {

    fun inject(fragment: CartFragment)

    fun inject(fragment: VitaminsDialog)
}
