/*
 * Dagger component, scoped per fragment, that builds CategoryAdditionalFragment's dependencies
 * from CategoryAdditionalModule plus what MainComponent exposes.
 */
package ru.renrevia.screen.categoryadditional.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.categoryadditional.presentation.view.CategoryAdditionalFragment
import ru.renrevia.screen.main.di.MainComponent

@Component(
        dependencies = [MainComponent::class],
        modules = [CategoryAdditionalModule::class]
)
@PerFragment
interface CategoryAdditionalComponent {
    fun inject(fragment: CategoryAdditionalFragment)
}
