/*
 * Dagger component, scoped per fragment, that injects BrandDetailsFragment using
 * BrandDetailsModule plus what AppComponent exposes.
 */
package ru.renrevia.screen.branddetails.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.branddetails.presentation.view.BrandDetailsFragment

@PerFragment
@Component(
    modules = [
        BrandDetailsModule::class
    ],
    dependencies = [AppComponent::class]
)
interface BrandDetailsComponent {

    fun inject(fragment: BrandDetailsFragment)
}
