/*
 * Supplies the loyalty screen's dependencies: a fragment-scoped LoyaltyInfoViewModel built from
 * the interactor and the section key, and an interactor that wraps the repository. The fragment
 * and the section come in through the constructor, so each module instance is bound to one
 * fragment.
 */
package ru.renrevia.screen.loyalty.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.renrevia.base.di.PerFragment
import ru.renrevia.base.viewModelProvide
import ru.renrevia.screen.loyalty.domain.LoyaltyInteractor
import ru.renrevia.screen.loyalty.domain.LoyaltyRepository
import ru.renrevia.screen.loyalty.presentation.viewmodel.LoyaltyInfoViewModel

@Module
class LoyaltyInfoModule(
    private val fragment: Fragment,
    private val loyaltySection: String?
) {

    @PerFragment
    @Provides
    fun provideViewModel(
        loyaltyInteractor: LoyaltyInteractor
    ): LoyaltyInfoViewModel {

        // The lambda captures loyaltySection as it was when the module was created, so the section
        // is fixed for this graph.
        return fragment.viewModelProvide {
            LoyaltyInfoViewModel(
                loyaltyInteractor,
                loyaltySection
            )
        }
    }

    /**
     * Unscoped, so each request for an interactor builds a new one.
     */
    @Provides
    fun provideInteractor(
        loyaltyRepository: LoyaltyRepository
    ): LoyaltyInteractor {
        return LoyaltyInteractor(loyaltyRepository)
    }
}
