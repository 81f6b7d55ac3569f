/*
 * Dagger component that combines AppComponent with InfoSimpleModule to fill the injected fields of
 * InfoSimpleActivity.
 */
package ru.renrevia.screen.info.di

import dagger.Component
import ru.renrevia.dagger.AppComponent
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.info.presentation.view.InfoSimpleActivity

@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [InfoSimpleModule::class]
)
interface InfoSimpleComponent {
    fun inject(activity: InfoSimpleActivity)
}
