/*
 * Fragment-scoped Dagger component for the brand list screen, taking its shared dependencies from
 * AppComponent.
 */
package ru.renrevia.screen.brandlist.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.brandlist.presentation.view.BrandListFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [BrandListModule::class])
interface BrandListComponent {

    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: BrandListFragment)
}
