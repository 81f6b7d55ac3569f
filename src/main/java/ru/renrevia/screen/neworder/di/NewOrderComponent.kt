/*
 * Dagger component, scoped per fragment, that injects both new-order fragments. It uses
 * NewOrderModule bindings and the objects that AppComponent exposes.
 */
package ru.renrevia.screen.neworder.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.neworder.presentation.view.NewOrderCreatedFragment
import ru.renrevia.screen.neworder.presentation.view.NewOrderFragment

@PerFragment
@Component(modules = [NewOrderModule::class], dependencies = [AppComponent::class])
interface NewOrderComponent {

    fun inject(fragment: NewOrderFragment)

    fun inject(fragment: NewOrderCreatedFragment)
}
