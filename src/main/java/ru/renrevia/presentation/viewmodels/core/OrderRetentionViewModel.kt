/*
 * Fills the order-retention screen state from navigation arguments: init decodes
 * Route.OrderRetention from the SavedStateHandle and writes it into the initial view state.
 */
package ru.renrevia.presentation.viewmodels.core

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import ru.renrevia.domain.core.models.orderretention.OrderRetentionScreenAction
import ru.renrevia.domain.core.models.orderretention.OrderRetentionScreenEvent
import ru.renrevia.domain.core.models.orderretention.OrderRetentionViewState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class OrderRetentionViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<OrderRetentionViewState, OrderRetentionScreenAction, OrderRetentionScreenEvent>(OrderRetentionViewState()) {

    init {
        val model = savedStateHandle.toRoute<Route.OrderRetention>()
        updateState(
            state.value.copy(
                false,
                model.title ?: "",
                model.message,
                model.amount,
            )
        )
    }
}
