/*
 * Dagger component for the new-review fragment, scoped per fragment, which takes bindings from
 * AppComponent and ProductReviewNewModule and injects them into the fragment.
 */
package ru.renrevia.screen.productreviewnew.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.productreviewnew.presentation.view.ProductReviewNewFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [ProductReviewNewModule::class])
interface ProductReviewNewComponent {

    fun inject(fragment: ProductReviewNewFragment)

}
