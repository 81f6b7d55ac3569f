/*
 * Runs one of four view-model tasks picked by variant: forwarding app events, loading the
 * interface mode, loading preference flags, or loading the J and K flags. Each update copies
 * uiState.value as it is read at that moment, so fields not named keep their current values.
 */
package unnamed

class ProductButtonUpdater(private val variant: Int, private val viewModel: InterfaceViewModel) {
    suspend fun run() {
        when (variant) {
            // Forwards app events to the handler; never completes normally.
            0 -> {
                val handler = EventHandler(0, viewModel)
                AppEvents.bus.events.collect(handler)
            }

            1 -> {
                val intValue = viewModel.readInterfaceMode().toInt()
                viewModel.updateState(
                    viewModel.uiState.value.copy(
                        manzanaDataRequested = DefaultBadgeProvider.isEnabled(),
                        mode = intValue,
                    )
                )
            }

            2 -> {
                val result = viewModel.preferences.awaitValue()
                // Null flags become false. The mapping does not follow the numbers: flag8 feeds E,
                // flag6 feeds F, flag7 feeds G and flag9 feeds H.
                result.onSuccess { response ->
                    viewModel.updateState(
                        viewModel.uiState.value.copy(
                            manzanaDataRequested = true,
                            manzanaData = response.flag1 ?: false,
                            visibilityFlagA = response.flag2 ?: false,
                            visibilityFlagB = response.flag3 ?: false,
                            visibilityFlagC = response.flag4 ?: false,
                            visibilityFlagD = response.flag5 ?: false,
                            visibilityFlagE = response.flag8 ?: false,
                            visibilityFlagF = response.flag6 ?: false,
                            visibilityFlagG = response.flag7 ?: false,
                            visibilityFlagH = response.flag9 ?: false,
                        )
                    )
                }
                // On failure only manzanaDataRequested is reset to false, and the visibility flags
                // keep their earlier values.
                if (result.exceptionOrNull() != null) {
                    viewModel.updateState(
                        viewModel.uiState.value.copy(
                            manzanaDataRequested = false,
                        )
                    )
                }
            }

            else -> {
                // Every other variant, negatives included, lands here, and a failed load leaves
                // the state unchanged.
                val result = viewModel.navigator.load()
                result.onSuccess { details ->
                    viewModel.updateState(
                        viewModel.uiState.value.copy(
                            visibilityFlagJ = details.flagJ ?: false,
                            visibilityFlagK = details.flagK ?: false
                        )
                    )
                }
            }
        }
    }
}
