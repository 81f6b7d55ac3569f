/*
 * A Provider for FirebaseConfigInteractor. Each get() takes the current FirebaseConfigRepository
 * from its provider and returns the new interactor the module builds around it.
 */
package ru.renrevia.screen.favoritelistcontent.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class FavoriteListContentModule_ProvideFirebaseConfigInteractorFactory(private val module: FavoriteListContentModule, private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>) : Provider<FirebaseConfigInteractor> {
  override fun get(): FirebaseConfigInteractor {
    return module.provideFirebaseConfigInteractor(firebaseConfigRepositoryProvider.get())
  }
}
