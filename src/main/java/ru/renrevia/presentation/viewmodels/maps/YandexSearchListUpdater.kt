/*
 * Clears the view model's loading flag, then replaces its Yandex search results with the list
 * captured at construction, each time the block runs.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.models.search.SearchYandexItem

internal class YandexSearchListUpdater(
  private val kmm: MapViewModelKmm,
  private val list: List<SearchYandexItem>,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    kmm.loadingState.update { false }
    kmm._yandexSearchResultList.update { list }
  }
}
