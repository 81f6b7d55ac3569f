/*
 * Supplies the action-list graph with a FirebaseConfigInteractor that wraps the repository
 * obtained from the injected provider.
 */
package ru.renrevia.screen.action.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class ActionListModule_ProvideFirebaseConfigInteractorFactory(
    private val module: ActionListModule,
    private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>
) : Provider<FirebaseConfigInteractor> {

  /**
   * Each call resolves the repository provider anew and constructs a fresh interactor around it.
   */
  override fun get(): FirebaseConfigInteractor {
    val firebaseConfigRepository = firebaseConfigRepositoryProvider.get()
    return FirebaseConfigInteractor(firebaseConfigRepository)
  }
}
