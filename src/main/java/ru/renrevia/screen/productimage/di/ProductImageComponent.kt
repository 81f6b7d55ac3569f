/*
 * Dagger component for a single fragment's scope, built from ProductImageModule, that injects
 * ProductImageFragment.
 */
package ru.renrevia.screen.productimage.di

import dagger.Component

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.productimage.presentation.view.ProductImageFragment

@PerFragment
@Component(modules = [ProductImageModule::class])
interface ProductImageComponent {

    fun inject(fragment: ProductImageFragment)
}
