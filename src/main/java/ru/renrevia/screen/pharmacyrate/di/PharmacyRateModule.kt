/*
 * Supplies the objects behind AutoDestReviewActivity. The module is built with the activity and
 * its AutoDestNeedReviewModel. It hands that model straight to the view model and the activity to
 * the router. An injected AutoDestReviewRepository is wrapped in the interactor, which then feeds
 * the view model. Each binding is PerActivity, so the component keeps one instance of each.
 */
package ru.renrevia.screen.pharmacyrate.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerActivity
import ru.renrevia.screen.pharmacyrate.domain.model.AutoDestNeedReviewModel
import ru.renrevia.screen.pharmacyrate.presentation.router.PharmacyRateRouter
import ru.renrevia.screen.pharmacyrate.presentation.view.AutoDestReviewActivity
import ru.renrevia.screen.pharmacyrate.presentation.viewmodel.PharmacyRateViewModel
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository

@Module
class PharmacyRateModule(
    private val activity: AutoDestReviewActivity,
    private val atuoDestReviewData: AutoDestNeedReviewModel
) {
    @PerActivity
    @Provides
    fun provideViewModel(interactor: AutoDestReviewInteractor): PharmacyRateViewModel {
        return PharmacyRateViewModel(interactor, atuoDestReviewData)
    }

    @PerActivity
    @Provides
    fun provideRouter(): PharmacyRateRouter {
        return PharmacyRateRouter(activity)
    }

    @Provides
    @PerActivity
    fun provideInteractor(repository: AutoDestReviewRepository): AutoDestReviewInteractor {
        return AutoDestReviewInteractor(repository)
    }


}
