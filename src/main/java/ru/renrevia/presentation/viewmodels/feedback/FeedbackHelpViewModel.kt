/*
 * Runs a feedback and help form. The typed name, email and text, and the attached files, each live
 * in their own flow, and these are merged into one view state. On send, the collected data goes to
 * the feedback repository. For a logged-in user, init prefills name and email from the profile and
 * loads order history for the order picker; for a guest it only clears loading. onEvent either
 * updates those flows, changes state directly, sends one-off screen actions or navigates. Input
 * must go through the flows rather than setState, since only the collectors started in init copy
 * them into state.
 */
package ru.renrevia.presentation.viewmodels.feedback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.kodein.di.instance

import ru.renrevia.data.feedback.model.FeedbackTypeCode
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.domain.feedback.models.AttachmentStatus
import ru.renrevia.domain.feedback.models.FeedbackAttachmentModel
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackHelpScreenAction
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackHelpScreenEvent
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackHelpViewState
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackOrderInfo
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.orders.IOrderRepository
import ru.renrevia.ktor.findHttpError
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.emailValidator
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.sanitize
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FeedbackHelpViewModel(
    savedStateHandle: SavedStateHandle
) : BaseSharedViewModel<FeedbackHelpViewState, FeedbackHelpScreenAction, FeedbackHelpScreenEvent>(
    FeedbackHelpViewState()
) {
    /**
     * Decoded from saved state; its isNavigateFromFeedbackList flag decides where
     * OpenFeedbackHistory leads.
     */
    private val route: Route.FeedbackHelp = savedStateHandle.toRoute()
    private val feedbackRepository: IFeedbackRepository = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val orderRepository: IOrderRepository = Inject.di.instance()
    /**
     * These four flows are the source of truth for user input; the matching state fields are only
     * mirrors written by the collectors in init.
     */
    private val userName = MutableStateFlow("")
    private val userEmail = MutableStateFlow("")
    private val feedbackText = MutableStateFlow("")
    private val attachments = MutableStateFlow(emptyList<FeedbackAttachmentModel>())

    init {
        if (GlobalDataContext.isUserLoggedIn()) {
            viewModelScope.launch {
                // Null fio or email becomes an empty string; the flow updates then reach state
                // through the combine collector, not through this setState.
                val userData = profileRepository.loadReferralStatus()
                setState(currentState().copy(isUserLoaded = true, isLoading = false))
                userName.update { userData.fio.orEmpty() }
                userEmail.update { userData.email.orEmpty() }
            }
            viewModelScope.launch {
                // Only success changes state, and a failure leaves orders as they were. Missing
                // fields default to empty strings and a sum of 0.0. The order selection is reset
                // to None with no order.
                orderRepository.getOrderHistory(0, 10).onSuccess { orderHistory ->
                    val feedbackOrders = orderHistory.orders?.map { order ->
                        FeedbackOrderInfo(
                            id = order.id.orEmpty(),
                            orderNumber = order.number.orEmpty(),
                            imageLinks = order.items?.map {
                                // An item without a photo still adds an entry, an empty string, so
                                // the list length always matches the item count.
                                it.fileInst?.photos?.smallWebp.orEmpty()
                            }.orEmpty(),
                            date = order.date.formatDate("dd.MM.yyyy").orEmpty(),
                            sum = order.total ?: 0.0
                        )
                    }.orEmpty()
                    setState(currentState().copy(orders = feedbackOrders, selectedOrder = SelectedOrderType.None to null))
                }
            }
        } else {
            setState(currentState().copy(isLoading = false, isUserLoaded = false))
        }
        viewModelScope.launch {
            // The third parameter is named uPhone but carries the email. Sending needs non-blank
            // text and name plus a valid email. isEmailValid is also true for an empty email, so
            // an untouched field shows no error. Example: name "A", text "hi", email "" gives
            // isSendEnabled false and isEmailValid true.
            combine(feedbackText, userName, userEmail) { uFeedback, uName, uPhone ->
                setState(
                    currentState().copy(
                        isSendEnabled = uFeedback.isNotBlank() && uName.isNotBlank() && emailValidator.isValidEmail(uPhone),
                        userFeedbackText = uFeedback,
                        userName = uName,
                        userEmail = uPhone,
                        isEmailValid = emailValidator.isValidEmail(uPhone) || uPhone.isEmpty()
                    )
                )
            }.collect()
        }
        viewModelScope.launch {
            // The limit counts every entry, Error ones included: five attachments set
            // canAddAttachments to false. AddFile itself does not check this flag.
            attachments.collect { attachments ->
                setState(
                    currentState().copy(
                        canAddAttachments = attachments.size < 5,
                        attachments = attachments
                    )
                )
            }
        }
    }

    override fun onEvent(viewEvent: FeedbackHelpScreenEvent) {
        when (viewEvent) {
            FeedbackHelpScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            is FeedbackHelpScreenEvent.UserNameChanged -> {
                userName.update { viewEvent.name }
            }

            is FeedbackHelpScreenEvent.UserEmailChanged -> {
                userEmail.update { viewEvent.email }
            }

            is FeedbackHelpScreenEvent.FeedbackTextChanged -> {
                feedbackText.update { viewEvent.text }
            }

            is FeedbackHelpScreenEvent.ResponseToneSelected -> {
                setState(currentState().copy(responseTone = viewEvent.responseTone))
            }

            FeedbackHelpScreenEvent.ChooseOrderClick -> {
                sendAction(FeedbackHelpScreenAction.OpenOrdersChooser())
            }

            is FeedbackHelpScreenEvent.DeleteFile -> {
                // Removes every attachment with that path, so entries sharing a path are deleted
                // together.
                attachments.update { attachments ->
                    attachments.filter { it.filePath != viewEvent.file }
                }
            }

            is FeedbackHelpScreenEvent.AddFile -> {
                val filePath = viewEvent.file
                val fileType = viewEvent.fileType
                val fileName = viewEvent.fileName
                val fileSize = viewEvent.size
                // If any of the four values is null, the event is ignored with no state change.
                if (filePath != null && fileName != null && fileType != null && fileSize != null) {
                    // Files of 5 MB and more are marked as failed
                    val status = if (fileSize >= 5242880L) {
                        AttachmentStatus.Error
                    } else {
                        AttachmentStatus.Added
                    }
                    // "scan.pdf" gives name "scan" and extension "pdf". For "README", with no dot,
                    // both calls return the whole string, so name and extension are both "README".
                    val fileExt = fileName.substringAfterLast(".")
                    val name = fileName.substringBeforeLast(".")
                    val newFile = FeedbackAttachmentModel(
                        filePath = filePath,
                        fileName = name,
                        fileExtension = fileExt,
                        mimeType = fileType,
                        status = status
                    )
                    // The new file is put first, so the list shows the newest attachment at the
                    // top.
                    attachments.update { attachments ->
                        (listOf(newFile) + attachments)
                    }
                }
            }

            FeedbackHelpScreenEvent.SendButtonClick -> {
                viewModelScope.launch {
                    setState(currentState().copy(isSending = true))
                    // Text comes from state, which the combine collector keeps equal to
                    // feedbackText. Name and email are read straight from their flows, and only
                    // text and name are sanitized.
                    val text = state.value.userFeedbackText.sanitize()
                    // Files marked Error, the oversized ones, stay visible on screen but are left
                    // out of the upload.
                    val files = attachments.value.filter { it.status == AttachmentStatus.Added }
                    // selectedOrder is a pair whose second element is null when no order was
                    // chosen, so orderId is sent as null.
                    val order = state.value.selectedOrder.second
                    val name = userName.value.sanitize()
                    val email = userEmail.value
                    // The email is passed in the phone parameter.
                    feedbackRepository.sendFeedback(
                        typeId = FeedbackTypeCode.Question,
                        text = text,
                        name = name,
                        phone = email,
                        orderId = order?.id,
                        toneScore = state.value.responseTone,
                        attachments = files
                    ).onSuccess {
                        // The server message is kept for the success sheet. The reload event lets
                        // a feedback list elsewhere refresh.
                        setState(currentState().copy(isSending = false, successMessage = it.message.orEmpty()))
                        EventBus.post(GlobalEvent.ReloadFeedbackList)
                        sendAction(FeedbackHelpScreenAction.OpenSuccessBottomSheet)
                    }.onFailure {
                        // Only failures carrying an HTTP error leave the screen. Any other failure
                        // keeps the user on the form with their input intact.
                        if (it.findHttpError() != null) {
                            CommonNavigator.navigateBack()
                        }
                    }
                    // Runs after either branch, so isSending is cleared even when sending fails.
                    setState(currentState().copy(isSending = false))
                }
            }

            FeedbackHelpScreenEvent.AttachmentButtonClick -> {
                sendAction(FeedbackHelpScreenAction.AddAttachment())
            }

            FeedbackHelpScreenEvent.OpenDataProcessingInfo -> {
                CommonNavigator.navigate(Route.StaticText(StaticTextEnum.TERM_OF_USE), false)
            }

            is FeedbackHelpScreenEvent.SelectOrderClick -> {
                // The chosen pair replaces the one set when orders loaded, and the picker is then
                // closed.
                setState(currentState().copy(selectedOrder = viewEvent.selectedOrderInfo))
                sendAction(FeedbackHelpScreenAction.CloseSelectOrderBottomSheet)
            }

            FeedbackHelpScreenEvent.CloseSelectOrderBottomSheet -> {
                sendAction(FeedbackHelpScreenAction.CloseSelectOrderBottomSheet)
            }

            FeedbackHelpScreenEvent.OpenFeedbackHistory -> {
                // When the form was opened from the feedback list, going back returns to it
                // instead of opening another Feedback screen.
                if (route.isNavigateFromFeedbackList) {
                    CommonNavigator.navigateBack()
                } else {
                    CommonNavigator.navigate(Route.Feedback, true)
                }
            }
        }
    }
}
