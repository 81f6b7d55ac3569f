package ru.renrevia.screen.pharmacyorderrate.di

import cd.a_2

import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.OrderListRepository

class PharmacyOrderRateModule_ProvideOrderListInteractorFactory(
    private val module: PharmacyOrderRateModule,
  private val orderListRepositoryProvider: a_2<OrderListRepository>
) : a_2<OrderListInteractor> {
  /**
   * Each get asks the repository provider again and builds a new interactor.
   */
  override fun get(): OrderListInteractor {
    val result =
        module.provideOrderListInteractor(orderListRepositoryProvider.get())
    return result
  }
}
