/*
 * Supplies an OrderListInteractorImpl to the new order graph, built from an order list repository
 * and a shared preference manager taken from their providers.
 */
package ru.renrevia.screen.neworder.di

import javax.inject.Provider
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.orderlist.domain.OrderListInteractorImpl
import ru.renrevia.screen.orderlist.domain.OrderListRepository

class NewOrderModule_ProvideOrderListInteractorFactory(
    private val module: NewOrderModule,
    private val orderListRepositoryProvider: Provider<OrderListRepository>,
    private val sharedPreferencesManagerProvider: Provider<ISharedPreferenceManager>,
) : Provider<OrderListInteractorImpl> {

    /**
     * Queries both providers on every call and returns a new interactor each time; no instance is
     * kept here.
     */
    override fun get(): OrderListInteractorImpl {
        val repository = orderListRepositoryProvider.get()
        val manager = sharedPreferencesManagerProvider.get()
        return OrderListInteractorImpl(repository, manager)
    }
}
