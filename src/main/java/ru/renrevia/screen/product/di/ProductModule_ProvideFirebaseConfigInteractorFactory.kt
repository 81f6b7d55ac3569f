/*
 * Provider that builds a remote-config interactor around a repository obtained from its provider.
 */
package ru.renrevia.screen.product.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class ProductModule_ProvideFirebaseConfigInteractorFactory(
    private val module: ProductModule,
    private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>
) : Provider<Any> {
    override fun get(): Any {
        val repository = firebaseConfigRepositoryProvider.get()
        // Nothing is cached: each get() queries the repository provider and returns a new
        // interactor typed as Any.
        return FirebaseConfigInteractor(repository)
    }
}
