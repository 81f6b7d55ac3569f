/*
 * Provides AutoDestReviewInteractor for a given module: each get() resolves the repository from
 * its provider and passes it to provideInteractor, which builds a new interactor every time.
 */
package ru.renrevia.screen.pharmacyorderrate.di

import javax.inject.Provider

import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository

class PharmacyOrderRateModule_ProvideInteractorFactory(
    private val module: PharmacyOrderRateModule,
  private val repositoryProvider: Provider<AutoDestReviewRepository>
) : Provider<AutoDestReviewInteractor> {
  override fun get(): AutoDestReviewInteractor {
    return module.provideInteractor(repositoryProvider.get())
  }
}
