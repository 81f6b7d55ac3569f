/*
 * Defines the feedback screen's Dagger bindings. The router is built from the fragment held by the
 * module. The two interactors are built from repositories and the preference manager, which this
 * module does not bind, so they must reach the graph through the AppComponent dependency. Every
 * binding is PerFragment, so within one component the view model and both interactors are each
 * created once.
 */
package ru.renrevia.screen.feedback.di

import dagger.Module
import dagger.Provides
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.favorites.domain.FavoritesRepository
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor
import ru.renrevia.screen.feedback.domain.repository.FeedbackRepository
import ru.renrevia.screen.feedback.presentation.router.FeedbackRouter
import ru.renrevia.screen.feedback.presentation.view.FeedbackFragment
import ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * Dagger cannot create this module by itself because its constructor takes the fragment, so an
 * instance must be given when the component is built.
 */
@Module
class FeedbackModule(private val fragment: FeedbackFragment) {

    @Provides
    @PerFragment
    fun provideFeedbackInteractor(repository: FeedbackRepository, sharedPreferencesManager: ISharedPreferenceManager): FeedbackInteractor {
        return FeedbackInteractor(repository, sharedPreferencesManager)
    }

    @Provides
    @PerFragment
    fun provideRouter(): FeedbackRouter {
        return FeedbackRouter(fragment)
    }

    /**
     * ProfInteractor is also bound here, so the view model receives it next to FeedbackInteractor.
     */
    @Provides
    @PerFragment
    fun provideProfInteractor(repository: ProfRepository, cartItemRepository: CartItemRepository, favoritesRepository: FavoritesRepository, sharedPreferencesManager: ISharedPreferenceManager, userRepository: UserRepository): ProfInteractor {
        return ProfInteractor(repository, cartItemRepository, favoritesRepository, sharedPreferencesManager, userRepository)
    }

    /**
     * The scope holds only for one component instance, so a new component yields a new view model.
     */
    @Provides
    @PerFragment
    fun provideViewModel(interactor: FeedbackInteractor, profInteractor: ProfInteractor): FeedbackViewModel {
        return FeedbackViewModel(interactor, profInteractor)
    }
}
