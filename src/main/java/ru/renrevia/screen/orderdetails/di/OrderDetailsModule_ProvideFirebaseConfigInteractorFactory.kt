/*
 * Supplies a FirebaseConfigInteractor to the order details graph by wrapping the repository its
 * provider returns.
 */
package ru.renrevia.screen.orderdetails.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class OrderDetailsModule_ProvideFirebaseConfigInteractorFactory(
    private val module: OrderDetailsModule,
    private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>,
) : Provider<FirebaseConfigInteractor> {

    /**
     * Each call gets the repository again and returns a new interactor; no instance is kept here.
     */
    override fun get(): FirebaseConfigInteractor {
        val repository = firebaseConfigRepositoryProvider.get()
        return FirebaseConfigInteractor(repository)
    }
}
