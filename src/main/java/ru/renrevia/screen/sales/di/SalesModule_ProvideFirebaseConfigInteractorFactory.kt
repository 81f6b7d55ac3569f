/*
 * Supplies a FirebaseConfigInteractor for SalesModule by resolving its config repository from a
 * provider and building a new interactor around it each time get is called.
 */
package ru.renrevia.screen.sales.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

public class SalesModule_ProvideFirebaseConfigInteractorFactory(
  private val module: SalesModule,
  private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>,
) : Provider<FirebaseConfigInteractor> {
  override fun `get`(): FirebaseConfigInteractor {
    val firebaseConfigRepository = firebaseConfigRepositoryProvider.get()
    return FirebaseConfigInteractor(firebaseConfigRepository)
  }
}
