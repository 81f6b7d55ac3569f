/*
 * Injects the map, list and region fragments through three inject overloads. It draws bindings
 * from AppComponent and UnauthorizedMapModule, and objects scoped with PerFragment live as long as
 * one built component instance.
 */
package ru.renrevia.screen.unauthorized.map.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedListFragment
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedMapFragment
import ru.renrevia.screen.unauthorized.map.presentation.view.UnauthorizedRegionFragment

@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [
        UnauthorizedMapModule::class
    ]
)

interface UnauthorizedMapComponent {
    fun inject(mapFragment: UnauthorizedMapFragment)
    fun inject(listFragment: UnauthorizedListFragment)
    fun inject(regionFragment: UnauthorizedRegionFragment)
}
