/*
 * Supplies a FirebaseConfigInteractor through javax.inject.Provider, built from the config
 * repository that its own provider returns.
 */
package ru.renrevia.products.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class ProductsModule_ProvideFirebaseConfigInteractorFactory(
  private val module: ProductsModule,
  private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>
) : Provider<FirebaseConfigInteractor> {
    public override fun `get`(): FirebaseConfigInteractor {
        // Each get call constructs a fresh interactor, and nothing is cached here.
        return FirebaseConfigInteractor(firebaseConfigRepositoryProvider.`get`())
    }
}
