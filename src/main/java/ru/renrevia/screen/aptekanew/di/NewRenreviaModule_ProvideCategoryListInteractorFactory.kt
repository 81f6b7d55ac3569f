/*
 * Supplies the NewRenreviaModule graph with a CategoryListInteractor that wraps the category list
 * repository from the provider.
 */
package ru.renrevia.screen.aptekanew.di

import javax.inject.Provider
import ru.renrevia.screen.categorylist.domain.CategoryListInteractor
import ru.renrevia.screen.categorylist.domain.CategoryListRepository

class NewRenreviaModule_ProvideCategoryListInteractorFactory(
    private val module: NewRenreviaModule,
    private val repositoryProvider: Provider<CategoryListRepository>
) : Provider<CategoryListInteractor> {

  /**
   * Each call resolves the repository and returns a fresh interactor.
   */
  override fun get(): CategoryListInteractor {
    val repository = repositoryProvider.get()
    return CategoryListInteractor(repository)
  }
}
