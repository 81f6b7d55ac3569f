/*
 * Provider that builds a FirebaseConfigInteractor by taking a repository from its own provider and
 * handing it to the module's method.
 */
package ru.renrevia.screen.mainselectionlogic.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class MainSelectionLogicModule_ProvideFirebaseConfigInteractorFactory(
    private val module: MainSelectionLogicModule,
    private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>
) : Provider<FirebaseConfigInteractor> {

    /**
     * Each call fetches the repository again and builds a new interactor.
     */
    override fun get(): FirebaseConfigInteractor =
        module.provideFirebaseConfigInteractor(firebaseConfigRepositoryProvider.get())

}
