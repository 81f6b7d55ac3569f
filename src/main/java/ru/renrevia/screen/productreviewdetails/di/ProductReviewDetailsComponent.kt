/*
 * Dagger component for the review details screen that takes dependencies from AppComponent and
 * injects per-fragment bindings into the fragment.
 */
package ru.renrevia.screen.productreviewdetails.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.productreviewdetails.presentation.view.ProductReviewDetailsFragment

@Component(dependencies = [AppComponent::class], modules = [ProductReviewDetailsModule::class])
@PerFragment
interface ProductReviewDetailsComponent {
    fun inject(fragment: ProductReviewDetailsFragment)
}
