package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.FlowCollector
import ru.renrevia.utils.events.GlobalEvent

// Reloads the order once it has been received or its survey completed
internal class OrderEventCollector(
    private val viewModel: DetailOrderInfoViewModel
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(value: GlobalEvent) {
        // Other events are ignored; each matching event, duplicates included, triggers another
        // full reload.
        when (value) {
            is GlobalEvent.ReceiveOrderSuccessEvent -> viewModel.loadOrder()
            is GlobalEvent.SuccessOrderSurveyEvent -> viewModel.loadOrder()
            else -> {}
        }
    }
}
