package ru.renrevia.products.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.products.view.ProductsFragment

/**
 * Fragment provided dependencies from Application Component
 */
@Suppress("unused")
@PerFragment
@Component(dependencies = [AppComponent::class], modules = [ProductsModule::class])
interface ProductsComponent {

    /**
     * Fragment under which to be built Component
     */
    fun inject(productsFragment: ProductsFragment)

}
