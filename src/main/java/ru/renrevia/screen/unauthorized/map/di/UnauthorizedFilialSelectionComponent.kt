/*
 * Declares the per-fragment Dagger graph, which draws on AppComponent and
 * UnauthorizedFilialSelectionModule to fill the fragment's injected router and view model.
 */
package ru.renrevia.screen.unauthorized.map.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedFilialSelectionFragment

@Component(dependencies = [AppComponent::class], modules = [UnauthorizedFilialSelectionModule::class])
@PerFragment
interface UnauthorizedFilialSelectionComponent {

    fun inject(unauthorizedFilialSelectionFragment: UnauthorizedFilialSelectionFragment)

}
