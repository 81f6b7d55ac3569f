/*
 * Consumes pharmacy-info load results, storing a successful non-null result as the selected auto
 * destination and republishing it to the view model's pharmacy-info flow.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.models.PharmacyInfoModel
import ru.renrevia.domain.core.models.toDomain
import ru.renrevia.ktor.ResultOf

internal class AutoDestInfoCollector<out T>(
  private val kmm: MapViewModelKmm,
  private val postBlock: () -> Unit,
) : FlowCollector<ResultOf<PharmacyInfoModel?>> {

  override suspend fun emit(value: ResultOf<PharmacyInfoModel?>) {
    // Cleared before the check, so failures and null results also end the loading state.
    kmm.loadingState.update { false }

    if (value is ResultOf.Success) {
      value.value?.let { value ->
        kmm.selectAutoDest.value = value.toDomain()
        postBlock()
        kmm._pharmacyInfo.emit(value)
      }
    }
  }
}
