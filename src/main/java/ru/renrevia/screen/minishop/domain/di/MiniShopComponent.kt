/*
 * A fragment-scoped Dagger graph built from AppComponent plus MiniShopModule, which injects the
 * mini-shop objects into MiniShopFragment.
 */
package ru.renrevia.screen.minishop.domain.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.minishop.presentation.view.MiniShopFragment

@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [MiniShopModule::class]
)
interface MiniShopComponent {

    fun inject(miniShopFragment: MiniShopFragment)
}
