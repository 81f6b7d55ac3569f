package ru.renrevia.screen.branddetails.di

import cd.a_2

import ru.renrevia.remoteconfig.domain.repository.FirebaseConfigRepository
import ru.renrevia.remoteconfig.interactor.FirebaseConfigInteractor

class BrandDetailsModule_ProvideFirebaseConfigInteractorFactory(
    private val module: BrandDetailsModule,
    private val firebaseConfigRepositoryProvider: a_2<FirebaseConfigRepository>
) : a_2<FirebaseConfigInteractor> {

  override fun get(): FirebaseConfigInteractor {
    // Resolves the repository from its provider on every get(), then passes it to the module.
    return module.provideFirebaseConfigInteractor(firebaseConfigRepositoryProvider.get())
  }
}
