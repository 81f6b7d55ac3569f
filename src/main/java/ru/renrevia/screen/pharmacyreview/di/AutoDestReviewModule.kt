/*
 * Supplies the review dialog's view model, router and interactor, each scoped per fragment. The
 * destination and owning fragment are passed into the constructor and captured by the providers.
 * The repository the interactor needs is not provided here and must come from the component's
 * dependencies.
 */
package ru.renrevia.screen.pharmacyreview.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository
import ru.renrevia.screen.pharmacyreview.presentation.router.AutoDestReviewRouter
import ru.renrevia.screen.pharmacyreview.presentation.view.AutoDestReviewBottomSheetDialogFragment
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel

@Module
class AutoDestReviewModule(
    private val autoDest: AutoDestCommon,
    private val dialogFragment: AutoDestReviewBottomSheetDialogFragment
) {

    @Provides
    @PerFragment
    fun provideViewModel(interactor: AutoDestReviewInteractor) =
        ViewModelProvider(dialogFragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast holds because this provider only ever requests AutoDestReviewViewModel.
                return AutoDestReviewViewModel(autoDest, interactor) as T
            }
        })[AutoDestReviewViewModel::class.java]

    @Provides
    @PerFragment
    fun provideRouter(): AutoDestReviewRouter {
        // The router gets the same dialog fragment that the view model is scoped to.
        return AutoDestReviewRouter(dialogFragment)
    }

    @Provides
    @PerFragment
    fun provideAutoDestReviewInteractor(autoDestReviewRepository: AutoDestReviewRepository): AutoDestReviewInteractor {
        return AutoDestReviewInteractor(autoDestReviewRepository)
    }

}
