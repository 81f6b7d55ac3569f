/*
 * Fragment-scoped Dagger component that combines LoyaltyInfoModule with dependencies exposed by
 * AppComponent to fill LoyaltyInfoFragment's injected fields.
 */
package ru.renrevia.screen.loyalty.di

import dagger.Component
import ru.renrevia.dagger.AppComponent
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.loyalty.presentation.view.LoyaltyInfoFragment

@PerFragment
@Component(
    modules = [
        LoyaltyInfoModule::class
    ], dependencies = [
        AppComponent::class
    ]
)
interface LoyaltyInfoComponent {
    fun inject(fragment: LoyaltyInfoFragment)
}
