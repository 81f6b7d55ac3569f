/*
 * Gives the NewRenreviaModule graph a FirebaseConfigInteractor built on the repository obtained
 * from the injected provider.
 */
package ru.renrevia.screen.aptekanew.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class NewRenreviaModule_ProvideFirebaseConfigInteractorFactory(
    private val module: NewRenreviaModule,
    private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>
) : Provider<FirebaseConfigInteractor> {

  /**
   * Nothing is cached: each call resolves the repository provider and constructs a new interactor
   * around it.
   */
  override fun get(): FirebaseConfigInteractor {
    val firebaseConfigRepository = firebaseConfigRepositoryProvider.get()
    return FirebaseConfigInteractor(firebaseConfigRepository)
  }
}
