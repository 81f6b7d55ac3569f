/*
 * Supplies a ProductImageViewModel built with no arguments and scoped @PerFragment, so one
 * component reuses a single instance.
 */
package ru.renrevia.screen.productimage.di

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.productimage.presentation.view.ProductImageFragment
import ru.renrevia.screen.productimage.presentation.viewmodel.ProductImageViewModel

@Module
class ProductImageModule(private val fragment: ProductImageFragment) {

    @Provides
    @PerFragment
    fun provideProductImageViewModel(): ProductImageViewModel {
        return ProductImageViewModel()
    }
}
