/*
 * Supplies a FirebaseConfigInteractor to the mini shop module's graph by wrapping whatever the
 * repository provider returns.
 */
package ru.renrevia.screen.minishop.domain.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class MiniShopModule_ProvideFirebaseConfigInteractorFactory(
    private val module: MiniShopModule,
    private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>,
) : Provider<FirebaseConfigInteractor> {

    /**
     * Creates a new interactor on every call; nothing is cached here, so any reuse depends on the
     * caller.
     */
    override fun get(): FirebaseConfigInteractor {
        val repository = firebaseConfigRepositoryProvider.get()
        return FirebaseConfigInteractor(repository)
    }
}
