/*
 * Dagger component built on AppComponent and FavAndWaitListModule that injects
 * FavAndWaitListFragment's router and view model, scoped PerFragment.
 */
package ru.renrevia.screen.favandwaitlist.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.favandwaitlist.presentation.view.FavAndWaitListFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [FavAndWaitListModule::class])
interface FavAndWaitListComponent {

    fun inject(fragment: FavAndWaitListFragment)
}
