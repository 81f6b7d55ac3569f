/*
 * Builds the interactor each time get() is called. It takes a repository from the injected
 * provider, passes it to the module's provideFirebaseConfigInteractor and returns the result typed
 * as Any.
 */
package ru.renrevia.screen.waitlist.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class WaitListModule_ProvideFirebaseConfigInteractorFactory(
    private val module: WaitListModule,
    private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>
) : Provider<Any> {

    override fun get(): Any {
        val firebaseConfigRepository = firebaseConfigRepositoryProvider.get()
        return module.provideFirebaseConfigInteractor(firebaseConfigRepository)
    }
}
