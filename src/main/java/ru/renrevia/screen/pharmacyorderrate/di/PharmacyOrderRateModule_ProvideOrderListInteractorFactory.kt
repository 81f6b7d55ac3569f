/*
 * Each get() resolves OrderListRepository from its provider and hands it to the module's
 * provideOrderListInteractor, returning the result as the interface type.
 */
package ru.renrevia.screen.pharmacyorderrate.di

import javax.inject.Provider

import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.OrderListRepository

class PharmacyOrderRateModule_ProvideOrderListInteractorFactory(
    private val module: PharmacyOrderRateModule,
  private val orderListRepositoryProvider: Provider<OrderListRepository>
) : Provider<OrderListInteractor> {
  override fun get(): OrderListInteractor {
    return module.provideOrderListInteractor(orderListRepositoryProvider.get())
  }
}
