/*
 * Creates the charity screen's dependencies from one fragment: a router bound to it, a charity
 * interactor over the repository, a profile interactor from four repositories, and a view model
 * built from both interactors.
 */
package ru.renrevia.screen.charity.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.di.PerFragment
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.charity.domain.interactor.CharityInteractor
import ru.renrevia.screen.charity.domain.repository.CharityRepository
import ru.renrevia.screen.charity.presentation.router.CharityRouter
import ru.renrevia.screen.charity.presentation.view.CharityFragment
import ru.renrevia.screen.charity.presentation.viewmodel.CharityViewModel
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

/**
 * Keeps the fragment so the router and the view model provider can bind to it.
 */
class CharityModule(private val fragment: CharityFragment) {

  @PerFragment
  fun provideRouter(): CharityRouter =
          CharityRouter(fragment)

  @PerFragment
  fun provideCharityInteractor(charityRepository: CharityRepository): CharityInteractor =
      CharityInteractor(charityRepository)

  /**
   * Builds a new profile interactor on every call from the four repositories it is given.
   */
  fun provideProfInteractor(repository: ProfRepository,
                            cartItemRepository: CartItemRepository,
                            sharedPreferencesManager: ISharedPreferenceManager,
                            userRepository: UserRepository): ProfInteractor =
      ProfInteractor(repository, cartItemRepository, sharedPreferencesManager, userRepository)

  /**
   * The ViewModelProvider is keyed to the fragment, so get reuses a view model the fragment
   * already holds; the factory, and the interactors it captures, are used only when none exists
   * yet.
   */
  @PerFragment
  fun provideViewModel(charityInteractor: CharityInteractor,
                       profInteractor: ProfInteractor): CharityViewModel =
      ViewModelProvider(fragment, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          // The unchecked cast holds because this factory is only asked for CharityViewModel here.
          return CharityViewModel(charityInteractor, profInteractor) as T
        }
      }).get(CharityViewModel::class.java)
}
