/*
 * Dagger component for the sales fragment: it takes bindings from AppComponent and SalesModule and
 * injects them into SalesFragment.
 */
package ru.renrevia.screen.sales.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.sales.presentation.view.SalesFragment

@PerFragment
@Component(
    dependencies = [
        AppComponent::class
    ],
    modules = [
        SalesModule::class
    ]
)
interface SalesComponent {

    fun inject(salesFragment: SalesFragment)
}
