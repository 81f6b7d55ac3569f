/*
 * Provider that builds a new FirebaseTokenLogInteractor on every get() call, taking the preference
 * manager from managerProvider at that moment.
 */
package ru.renrevia.screen.firebaselog.di

import javax.inject.Provider

import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.firebaselog.domain.FirebaseTokenLogInteractor

class FirebaseTokenLogModule_ProvideFirebaseTokenLogInteractorFactory(
    private val module: FirebaseTokenLogModule,
    private val managerProvider: Provider<ISharedPreferenceManager>
) : Provider<Any> {
    override fun get(): Any {
        return FirebaseTokenLogInteractor(managerProvider.get())
    }
}
