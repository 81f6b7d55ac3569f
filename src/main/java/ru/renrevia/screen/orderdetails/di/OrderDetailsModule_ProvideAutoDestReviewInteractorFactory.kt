/*
 * Supplies an AutoDestReviewInteractor to the order details graph, built from the repository its
 * provider returns.
 */
package ru.renrevia.screen.orderdetails.di

import javax.inject.Provider
import ru.renrevia.screen.pharmacyreview.domain.AutoDestReviewInteractor
import ru.renrevia.screen.pharmacyreview.domain.repository.AutoDestReviewRepository

class OrderDetailsModule_ProvideAutoDestReviewInteractorFactory(
    private val module: OrderDetailsModule,
    private val repositoryProvider: Provider<AutoDestReviewRepository>,
) : Provider<AutoDestReviewInteractor> {

    /**
     * Builds a new interactor on every call; nothing is cached here.
     */
    override fun get(): AutoDestReviewInteractor {
        val repository = repositoryProvider.get()
        return AutoDestReviewInteractor(repository)
    }
}
