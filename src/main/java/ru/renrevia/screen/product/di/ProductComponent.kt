/*
 * Declares a fragment-scoped Dagger component that builds ProductModule on top of AppComponent's
 * bindings and injects ProductFragment.
 */
package ru.renrevia.screen.product.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.product.presentation.view.ProductFragment

@PerFragment
@Component(modules = [ProductModule::class], dependencies = [AppComponent::class])
interface ProductComponent {

    fun inject(fragment: ProductFragment)

}
