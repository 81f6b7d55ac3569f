/*
 * Dagger component for the category list fragment, scoped PerFragment; it takes outside bindings
 * from MainComponent and its own from CategoryListModule.
 */
package ru.renrevia.screen.categorylist.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.categorylist.presentation.view.CategoryListFragment
import ru.renrevia.screen.main.di.MainComponent

@Component(
    dependencies = [MainComponent::class],
    modules = [CategoryListModule::class]
)
@PerFragment
interface CategoryListComponent {
    fun inject(fragment: CategoryListFragment)
}
