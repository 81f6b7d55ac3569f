/*
 * Dagger component that builds the category tab graph from CategoryTabModule and bindings exported
 * by MainComponent, then injects them into CategoryTabFragment.
 */
package ru.renrevia.screen.categorytab.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.categorytab.presentation.view.CategoryTabFragment
import ru.renrevia.screen.main.di.MainComponent

@Component(
    dependencies = [MainComponent::class],
    modules = [CategoryTabModule::class]
)
@PerFragment
interface CategoryTabComponent {
    fun inject(fragment: CategoryTabFragment)
}
