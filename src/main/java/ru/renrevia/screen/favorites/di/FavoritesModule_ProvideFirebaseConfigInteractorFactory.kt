/*
 * Supplies a FirebaseConfigInteractor on demand by passing the repository provider's value to the
 * module's provideFirebaseConfigInteractor.
 */
package ru.renrevia.screen.favorites.di

import javax.inject.Provider

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class FavoritesModule_ProvideFirebaseConfigInteractorFactory(
  private val module: FavoritesModule,
  private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>,
) : Provider<FirebaseConfigInteractor> {
  /**
   * Nothing is cached here, so every get() call reads the provider and calls the module again.
   */
  override fun get(): FirebaseConfigInteractor =
      module.provideFirebaseConfigInteractor(firebaseConfigRepositoryProvider.get())
}
