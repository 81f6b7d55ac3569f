/*
 * Supplies the NewRenreviaModule graph with an OrderListInteractorImpl built on the order list
 * repository from its provider.
 */
package ru.renrevia.screen.aptekanew.di

import javax.inject.Provider
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.OrderListInteractorImpl
import ru.renrevia.screen.orderlist.domain.OrderListRepository

class NewRenreviaModule_ProvideOrderListInteractorFactory(
    private val module: NewRenreviaModule,
    private val orderListRepositoryProvider: Provider<OrderListRepository>
) : Provider<OrderListInteractor> {

  override fun get(): OrderListInteractor {
    val orderListRepository = orderListRepositoryProvider.get()
    // The second constructor argument is always null here, so the interactor receives only the
    // repository.
    return OrderListInteractorImpl(orderListRepository, null)
  }
}
