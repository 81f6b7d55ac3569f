/*
 * Dagger component built on AppComponent and EdrugModule that fills the @Inject fields of
 * EdrugInfoActivity under the PerFragment scope.
 */
package ru.renrevia.screen.edrug.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.edrug.presentation.view.EdrugInfoActivity

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [EdrugModule::class])
interface EdrugComponent {

    fun inject(activity: EdrugInfoActivity)
}
