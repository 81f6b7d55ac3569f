/*
 * Builds per-activity city bindings from AppComponent and CityModule for injection into
 * CityActivity.
 */
package ru.renrevia.city.di

import dagger.Component
import ru.renrevia.base.di.PerActivity
import ru.renrevia.city.presentation.view.CityActivity
import ru.renrevia.dagger.AppComponent

@PerActivity
@Component(dependencies = [AppComponent::class], modules = [CityModule::class])
interface CityComponent {
    fun inject(activity: CityActivity)
}
