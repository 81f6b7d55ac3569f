/*
 * Builds a profile interactor on each request by reading four providers and passing their values
 * to the module's provider method, returning the result typed as Any.
 */
package ru.renrevia.screen.categoryadditional.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.cart.domain.CartItemRepository
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.user.domain.repository.UserRepository

class CategoryAdditionalModule_ProvideProfInteractorFactory(
  private val module: CategoryAdditionalModule,
  private val repositoryProvider: Provider<ProfRepository>,
  private val cartItemRepositoryProvider: Provider<CartItemRepository>,
  private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
  private val userRepositoryProvider: Provider<UserRepository>
) : Provider<Any> {
  override fun get(): Any {
    // Arguments follow the module method's order: profile repository, cart items, preferences,
    // then user repository, and every get reads all four providers again.
    return module.provideProfInteractor(repositoryProvider.get(),
            cartItemRepositoryProvider.get(), sharedPreferencesManagerProvider.get(),
            userRepositoryProvider.get())
  }
}
