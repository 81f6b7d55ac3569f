package ru.renrevia.screen.pharmacyorderrate.di

import cd.a_2

import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository

class PharmacyOrderRateModule_ProvideInteractorFactory(
    private val module: PharmacyOrderRateModule,
  private val repositoryProvider: a_2<AutoDestReviewRepository>
) : a_2<AutoDestReviewInteractor> {
  /**
   * Each get builds a new interactor; this class keeps no instance.
   */
  override fun get(): AutoDestReviewInteractor {
    val result = module.provideInteractor(repositoryProvider.get())
    return result
  }
}
