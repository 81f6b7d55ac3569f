/*
 * Wraps a paginator as a suspend function value. Calling it with a product list forwards that list
 * to the paginator's onItemsLoaded.
 */
package ru.renrevia.feature.search.presentation.viewmodel

import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.utils.pagination.PaginatorCompose

internal class ItemsLoadedReference(
  private var paginator: PaginatorCompose<Int, MainProductModel>,
) : suspend (List<MainProductModel>) -> Unit {

  override suspend fun invoke(items: List<MainProductModel>) {
    paginator.onItemsLoaded(items)
  }
}
