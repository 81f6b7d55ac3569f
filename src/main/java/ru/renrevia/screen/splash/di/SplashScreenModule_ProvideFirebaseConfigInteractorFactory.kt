package ru.renrevia.screen.splash.di

import cd.a_2
import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class SplashScreenModule_ProvideFirebaseConfigInteractorFactory(
  private val module: SplashScreenModule,
  private val firebaseConfigRepositoryProvider: a_2<FirebaseConfigRepository>,
) : a_2<Any> {
  /**
   * Each get() builds a fresh FirebaseConfigInteractor and pulls the repository from its provider
   * at that moment.
   */
  public override fun `get`(): Any =
      FirebaseConfigInteractor(firebaseConfigRepositoryProvider.get())
}
