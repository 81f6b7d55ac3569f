package ru.renrevia.screen.categoryadditional.di

import cd.a_2
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class CategoryAdditionalModule_ProvideProfInteractorFactory(
  private val module: CategoryAdditionalModule,
  private val repositoryProvider: a_2<ProfRepository>,
  private val cartItemRepositoryProvider: a_2<CartItemRepository>,
  private val sharedPreferencesManagerProvider: a_2<ISharedPreferenceManager>,
  private val userRepositoryProvider: a_2<UserRepository>
) : a_2<Any> {
  override fun get(): Any {
    // Providers are read on every get(), in the order of provideProfInteractor's parameters:
    // profile repository, cart items, preferences, then user repository.
    return module.provideProfInteractor(repositoryProvider.get(),
            cartItemRepositoryProvider.get(), sharedPreferencesManagerProvider.get(),
            userRepositoryProvider.get())
  }
}
