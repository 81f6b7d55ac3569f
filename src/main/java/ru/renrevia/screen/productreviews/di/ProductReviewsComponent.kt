/*
 * Dagger component for the reviews screen, built on AppComponent and ProductReviewsModule, scoped
 * per fragment.
 */
package ru.renrevia.screen.productreviews.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.productreviews.presentation.view.ProductReviewsFragment

@PerFragment
@Component(
    dependencies = [AppComponent::class],
    modules = [ProductReviewsModule::class]
)
interface ProductReviewsComponent {
    /**
     * Fills the fragment's injected fields.
     */
    fun inject(fragment: ProductReviewsFragment)
}
