package ru.renrevia.screen.charity.di

import cd.a_2
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class CharityModule_ProvideProfInteractorFactory(
  private val module: CharityModule,
  private val repositoryProvider: a_2<ProfRepository>,
  private val cartItemRepositoryProvider: a_2<CartItemRepository>,
  private val sharedPreferencesManagerProvider: a_2<ISharedPreferenceManager>,
  private val userRepositoryProvider: a_2<UserRepository>
) : a_2<Any> {
  /**
   * Each get() reads all four providers and delegates; the factory adds no caching of its own.
   */
  override fun get(): Any {
    return module.provideProfInteractor(repositoryProvider.get(),
            cartItemRepositoryProvider.get(), sharedPreferencesManagerProvider.get(),
            userRepositoryProvider.get())
  }
}
