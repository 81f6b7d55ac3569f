/*
 * Supplies a FirebaseConfigInteractor on demand by resolving the remote config repository and
 * delegating construction to the module.
 */
package ru.renrevia.screen.favoritelistcontentedit.di

import javax.inject.Provider

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class FavoriteListContentEditModule_ProvideFirebaseConfigInteractorFactory(
  private val module: FavoriteListContentEditModule,
  private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>
) : Provider<FirebaseConfigInteractor> {

  override fun get(): FirebaseConfigInteractor {
    // The repository provider is resolved at call time, not when this factory is built.
    return module.provideFirebaseConfigInteractor(firebaseConfigRepositoryProvider.get())
  }
}
