/*
 * Supplies a FirebaseConfigInteractor built around the repository its provider returns. The
 * repository is fetched only when get runs, and each call constructs a fresh interactor.
 */
package ru.renrevia.screen.favoritelists.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class FavoriteListsModule_ProvideFirebaseConfigInteractorFactory(
    private val module: FavoriteListsModule,
    private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>
) : Provider<FirebaseConfigInteractor> {

    override fun get(): FirebaseConfigInteractor {
        return FirebaseConfigInteractor(firebaseConfigRepositoryProvider.get())
    }

}
