/*
 * Builds a FirebaseConfigInteractor by calling the module's provideFirebaseConfigInteractor with a
 * repository taken from the injected provider.
 */
package ru.renrevia.screen.branddetails.di

import javax.inject.Provider

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class BrandDetailsModule_ProvideFirebaseConfigInteractorFactory(
    private val module: BrandDetailsModule,
    private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>
) : Provider<FirebaseConfigInteractor> {

  override fun get(): FirebaseConfigInteractor {
    // Each get call fetches the repository again and calls the module again.
    return module.provideFirebaseConfigInteractor(firebaseConfigRepositoryProvider.get())
  }
}
