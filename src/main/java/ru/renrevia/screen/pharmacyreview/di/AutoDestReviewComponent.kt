/*
 * Per-fragment Dagger component for the review bottom sheet. It combines AutoDestReviewModule with
 * AppComponent's exposed bindings and injects them into that fragment.
 */
package ru.renrevia.screen.pharmacyreview.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.pharmacyreview.presentation.view.AutoDestReviewBottomSheetDialogFragment

@PerFragment
@Component(
    modules = [AutoDestReviewModule::class],
    dependencies = [AppComponent::class]
)
interface AutoDestReviewComponent {

    fun inject(dialogFragment: AutoDestReviewBottomSheetDialogFragment)
}
