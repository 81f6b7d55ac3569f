/*
 * Implements javax.inject.Provider by creating a new FirebaseConfigInteractor from the repository
 * provider's current instance on each get call, returned typed as Any.
 */
package ru.renrevia.screen.splash.di

import javax.inject.Provider
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class SplashScreenModule_ProvideFirebaseConfigInteractorFactory(
  private val module: SplashScreenModule,
  private val firebaseConfigRepositoryProvider: Provider<FirebaseConfigRepository>,
) : Provider<Any> {
  public override fun `get`(): Any =
      FirebaseConfigInteractor(firebaseConfigRepositoryProvider.get())
}
