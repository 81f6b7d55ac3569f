/*
 * Provider that builds an order-list interactor from a repository provider.
 */
package ru.renrevia.screen.pharmacyreview.di

import javax.inject.Provider
import ru.renrevia.screen.orderlist.domain.OrderListInteractorImpl
import ru.renrevia.screen.orderlist.domain.OrderListRepository

class AutoDestReviewModule_ProvideOrderListInteractorFactory(
    private val module: AutoDestReviewModule,
    private val orderListRepositoryProvider: Provider<OrderListRepository>
) : Provider<Any> {
    override fun get(): Any {
        val orderListRepository = orderListRepositoryProvider.get()
        // A new interactor is built on every get(), and the second constructor argument is always
        // passed as null.
        return OrderListInteractorImpl(orderListRepository, null)
    }
}
