/*
 * Adapts OrderShareInfoModule.provideInteractor to a javax.inject Provider. Each get call fetches
 * a repository and asks the module for an interactor, and the class itself caches nothing.
 */
package ru.renrevia.screen.ordershareinfo.di

import javax.inject.Provider

import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository

class OrderShareInfoModule_ProvideInteractorFactory(
        private val module: OrderShareInfoModule,
        private val repositoryProvider: Provider<AutoDestReviewRepository>
) : Provider<AutoDestReviewInteractor> {

    override fun get() = module.provideInteractor(repositoryProvider.get())
}
