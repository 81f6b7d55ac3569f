/*
 * Wires the pharmacy review dialog. The router wraps the dialog fragment the module was built
 * with. The view model gets an interactor built over the repository that the graph supplies. All
 * three bindings are @PerFragment, so one component shares a single router, interactor and view
 * model.
 */
package ru.renrevia.screen.pharmacyreview.di

import dagger.Module
import dagger.Provides

import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.pharmacyreview.domain.PharmacyReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.repository.PharmacyReviewRepository
import ru.renrevia.screen.pharmacyreview.presentation.router.PharmacyReviewRouter
import ru.renrevia.screen.pharmacyreview.presentation.view.PharmacyReviewBottomSheetDialogFragment
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewViewModel

@Module
class PharmacyReviewModule(private val dialogFragment: PharmacyReviewBottomSheetDialogFragment) {

    @Provides
    @PerFragment
    fun provideRouter(): PharmacyReviewRouter {
        return PharmacyReviewRouter(dialogFragment)
    }

    @Provides
    @PerFragment
    fun providePharmacyReviewInteractor(pharmacyReviewRepository: PharmacyReviewRepository): PharmacyReviewInteractor {
        return PharmacyReviewInteractor(pharmacyReviewRepository)
    }

    @Provides
    @PerFragment
    fun provideViewModel(pharmacyReviewInteractor: PharmacyReviewInteractor): PharmacyReviewViewModel {
        return PharmacyReviewViewModel(pharmacyReviewInteractor)
    }
}
