/*
 * Emits the point captured at construction to the view model's Yandex item-click flow each time
 * the block is invoked.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.CoroutineScope
import ru.renrevia.utils.maps.Point

internal class YandexItemClickEmitter(
  private val kmm: MapViewModelKmm,
  private val point: Point,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    kmm._yandexItemClick.emit(point)
  }
}
