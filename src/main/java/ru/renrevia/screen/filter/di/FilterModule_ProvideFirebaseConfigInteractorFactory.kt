/*
 * Supplies FirebaseConfigInteractor instances on demand: each get() takes a repository from its
 * provider and hands it to FilterModule's provideFirebaseConfigInteractor.
 */
package ru.renrevia.screen.filter.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class FilterModule_ProvideFirebaseConfigInteractorFactory(
  private val module: FilterModule,
  private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>
):
    Provider<FirebaseConfigInteractor> {
  /**
   * Nothing is cached here; every call asks both the provider and the module again.
   */
  override fun get(): FirebaseConfigInteractor =
      module.provideFirebaseConfigInteractor(firebaseConfigRepositoryProvider.get())
}
