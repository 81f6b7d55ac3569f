/*
 * Supplies a SalesInteractor by resolving an action repository and a search repository from their
 * providers and building a new SalesInteractor from them on each get call.
 */
package ru.renrevia.screen.sales.di

import javax.inject.Provider
import ru.renrevia.screen.action.domain.repository.ActionRepository
import ru.renrevia.screen.sales.domain.interactor.SalesInteractor
import ru.renrevia.screen.search.domain.SearchRepository

class SalesAllProductsModule_ProvideSalesInteractorFactory(
  private val module: SalesAllProductsModule,
  private val actionListRepositoryProvider: Provider<ActionRepository>,
  private val searchRepositoryProvider: Provider<SearchRepository>,
) : Provider<SalesInteractor> {
  override fun `get`(): SalesInteractor {
    val actionListRepository = actionListRepositoryProvider.get()
    val searchRepository = searchRepositoryProvider.get()
    // The action repository comes first and the search repository second, matching the positional
    // constructor.
    return SalesInteractor(actionListRepository, searchRepository)
  }
}
