/*
 * Fragment-scoped Dagger component for the pharmacy review sheet, taking dependencies from
 * AppComponent and bindings from PharmacyReviewModule, and injecting the dialog fragment.
 */
package ru.renrevia.screen.pharmacyreview.di

import dagger.Component
import ru.renrevia.base.di.PerFragment
import ru.renrevia.dagger.AppComponent
import ru.renrevia.screen.pharmacyreview.presentation.view.PharmacyReviewBottomSheetDialogFragment

@PerFragment
@Component(dependencies = [AppComponent::class], modules = [PharmacyReviewModule::class])
interface PharmacyReviewComponent {
    fun inject(dialogFragment: PharmacyReviewBottomSheetDialogFragment)
}
