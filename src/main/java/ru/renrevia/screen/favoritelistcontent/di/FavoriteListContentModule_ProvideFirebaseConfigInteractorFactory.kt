package ru.renrevia.screen.favoritelistcontent.di

import cd.a_2
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

/**
 * Every get() reads the repository and calls the module again, so each call builds a new
 * FirebaseConfigInteractor.
 */
class FavoriteListContentModule_ProvideFirebaseConfigInteractorFactory(private val module: FavoriteListContentModule, private val firebaseConfigRepositoryProvider: a_2<FirebaseConfigRepository>) : a_2<FirebaseConfigInteractor> {
  override fun get(): FirebaseConfigInteractor {
    return module.provideFirebaseConfigInteractor(firebaseConfigRepositoryProvider.get())
  }
}
