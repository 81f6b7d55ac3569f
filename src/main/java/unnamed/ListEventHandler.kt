/*
 * Feeds collected values into the form view model. Kind 0 takes each value as a list and stores it
 * as the orders list. Any other kind takes each value as a UI event and acts only when the event's
 * requestId matches the view model's. A feedback selection updates the state and emits Reset. A
 * verify response navigates depending on its result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ListEventHandler(
    private val viewModel: EmailFormViewModel,
    private val kind: Int // 0 = list, else = event
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val list = value as List<*>
                // The attachment button stays enabled only below five items: four items keeps it
                // enabled, five disables it.
                viewModel.updateState(
                    viewModel.state.value.copy(
                        isAttachmentButtonEnabled = list.size < 5,
                        ordersList = list
                    )
                )
            }

            else -> {
                val uiEvent = value as UiEvent
                when (uiEvent) {
                    is SelectedFeedbackEvent -> {
                        val uuid = viewModel.requestId
                        // Events carrying another request's id are ignored, so responses for other
                        // requests cannot change this form.
                        if (uuid == uiEvent.requestId) {
                            val sign = uiEvent.sign
                            // If no feedback item has the event's id, the pair still gets stored
                            // with a null second element.
                            val feedbackNumberItem =
                                viewModel.state.value.feedbackNumber.firstOrNull { it.id == uiEvent.feedbackId }
                            val selected = sign to feedbackNumberItem
                            viewModel.updateState(
                                viewModel.state.value.copy(selectedFeedback = selected)
                            )
                            viewModel.emitEffect(EmailFormContract.Effect.Reset)
                        }
                    }

                    is VerifyResponseEvent -> {
                        val uuid = viewModel.requestId
                        // Returns from emit itself, so a mismatched response ends handling of this
                        // value.
                        if (uuid != uiEvent.requestId) return

                        when (uiEvent.result) {
                            ResponseResult.Success -> {
                                // A resend returns to the previous screen instead of opening the
                                // success screen.
                                if (viewModel.args.isResend) {
                                    Navigator.back()
                                } else {
                                    Navigator.navigate(SuccessScreen, true)
                                }
                            }

                            // On an internet error the code only goes back and leaves the state
                            // unchanged.
                            ResponseResult.InternetError -> {
                                Navigator.back()
                            }
                        }
                    }
                }
            }
        }
    }
}
