/*
 * Runs a feedback form for questions. It keeps the sender's name, email, message, attachments,
 * chosen order and response tone, and sends them through the feedback repository. Typed input goes
 * into private flows. Collectors started in init copy those values, plus the derived flags for the
 * send and attachment buttons and the email check, into state. Order choices and the success
 * sheet's continue action come back over the global EventBus and are matched by ownerTag. A
 * successful send reloads the feedback list and opens the success sheet.
 */
package ru.renrevia.feature.feedbackhelp.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.feedback.data.model.FeedbackTypeCode
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.domain.feedback.models.AttachmentStatus
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackHelpScreenAction
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackHelpScreenEvent
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackHelpViewState
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackOrderInfo
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType
import ru.renrevia.feature.orders.domain.repository.IOrderRepository
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.FeedbackSuccessTarget
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.EMAIL_REGEX
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * State starts with isLoading true. It is cleared once saved preferences load for a logged-in
 * user, or at once otherwise.
 */
class FeedbackHelpViewModel(
    private val route: Route.FeedbackHelp,
    private val feedbackRepository: IFeedbackRepository,
    private val profileRepository: IProfileRepository,
    private val orderRepository: IOrderRepository
): BaseSharedViewModel<FeedbackHelpViewState, FeedbackHelpScreenAction, FeedbackHelpScreenEvent>(
    FeedbackHelpViewState(
        isLoading = true,
        responseTone = ResponseToneEnum.None
    )
) {
    /**
     * This object's toString() marks events on the shared EventBus as its own. Events whose
     * orderName or message differ from it are ignored, so another open instance doesn't pick up
     * this screen's order choice.
     */
    val ownerTag = toString()

    /**
     * Name, email and message live in these flows, not only in state, so that combine can
     * recompute validation whenever any one of them changes. onEvent writes here and never to the
     * matching state fields.
     */
    private val userNameFlow = MutableStateFlow("")
    private val userEmailFlow = MutableStateFlow("")
    private val feedbackTextFlow = MutableStateFlow("")
    /**
     * Only the button flag derived from this list limits its size. onEvent itself doesn't reject a
     * sixth file.
     */
    private val attachmentsFlow = MutableStateFlow<List<FeedbackAttachmentModel>>(emptyList())

    init {
        if (GlobalDataContext.isLoggedIn()) {
            viewModelScope.launch {

                // isLoading is cleared before name and email are published. The combine collector
                // then copies those two values into state.
                val userInfo = profileRepository.getLocalUserPreferences()
                state.value = state.value.copy(
                    isLoading = false
                )
                // A missing fio or email becomes empty, so sending stays disabled until the user
                // types both.
                userNameFlow.value = userInfo.fio.orEmpty()
                userEmailFlow.value = userInfo.email.orEmpty()

            }

            viewModelScope.launch {
                // On failure nothing is written, so the order list and selection keep their
                // current values.
                orderRepository.getOrderHistory(0, 10).onSuccess { response ->
                    state.value = state.value.copy(
                        ordersList = response.data?.map {
                            // A missing id or number becomes "", a missing sum becomes 0.0, and a
                            // date that formatDate can't turn into "dd.MM.yyyy" becomes "".
                            // photoList has one entry per item, and that entry is "" when the item
                            // has no photo.
                            FeedbackOrderInfo(
                                id = it.id.orEmpty(),
                                orderNumber = it.orderNum.orEmpty(),
                                photoList = it.items?.map { orderItem ->
                                    orderItem.fileInst?.photos?.smallWebp.orEmpty()
                                }.orEmpty(),
                                createdDate = formatDate(it.orderDate, "dd.MM.yyyy").orEmpty(),
                                orderSum = it.totalSum ?: 0.0
                            )
                        }.orEmpty(),
                        selectedOrder = SelectedOrderType.None to null
                    )
                }
            }

        } else {
            // A logged-out user gets no saved details and no orders. Loading ends here.
            state.value = state.value.copy(
                isLoading = false
            )
        }


        viewModelScope.launch {
            // The lambda writes state as a side effect, and the collect() below is what drives it.
            // With text "Hi", name "Ann" and email "", sending is disabled but isEmailCorrect is
            // true, because an empty field isn't flagged as wrong.
            combine(
                feedbackTextFlow,
                userNameFlow,
                userEmailFlow,
            ) { feedbackText, userName, userEmail ->
                state.value = state.value.copy(
                    userName = userName,
                    userEmail = userEmail,
                    isSendButtonEnabled = feedbackText.isNotBlank() && userName.isNotBlank() && EMAIL_REGEX.matches(userEmail),
                    userFeedbackText = feedbackText,
                    isEmailCorrect = EMAIL_REGEX.matches(userEmail) || userEmail.isEmpty()
                )
            }.collect()
        }

        viewModelScope.launch {
            // Error files count toward the limit too. With 4 files the button is enabled; with 5
            // it isn't.
            attachmentsFlow.collect {
                state.value = state.value.copy(
                    isAttachmentButtonEnabled = it.size < 5,
                    attachments = it
                )
            }
        }

        viewModelScope.launch {
            EventBus.events.collect {
                when (it) {
                    is GlobalEvent.FeedbackOrderChosen -> {
                        // Events from other instances are skipped here.
                        if (it.orderName == ownerTag) {
                            // If the id isn't in ordersList, for example because the history
                            // hasn't loaded, the chosen type is kept with a null order.
                            val selectedOrder = state.value.ordersList.firstOrNull { model ->
                                model.id == it.orderId
                            }
                            selectOrder(it.orderType to selectedOrder)
                        }
                    }

                    is GlobalEvent.FeedbackSuccessContinue -> {
                        if (it.message == ownerTag) {
                            when (it.target) {

                                // Continuing to the feedback list goes back when the screen was
                                // opened from that list. Otherwise it navigates to Route.Feedback
                                // with the flag set to true.
                                FeedbackSuccessTarget.FeedbackList -> {
                                    if (route.isNavigateFromFeedbackList) {
                                        CommonNavigator.navigateBack()
                                    } else {
                                        CommonNavigator.navigate(Route.Feedback, true)
                                    }
                                }

                                FeedbackSuccessTarget.History -> {
                                    CommonNavigator.navigateBack()
                                }

                                else -> Unit
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun onEvent(event: FeedbackHelpScreenEvent) {
        when (event){
            FeedbackHelpScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }
            is FeedbackHelpScreenEvent.UserNameChanged -> {
                // These three branches write only to the flows. The combine collector then updates
                // state and the validation flags.
                userNameFlow.value = event.userName
            }
            is FeedbackHelpScreenEvent.UserEmailChanged -> {
                userEmailFlow.value = event.userEmail
            }
            is FeedbackHelpScreenEvent.FeedbackTextChanged -> {
                feedbackTextFlow.value = event.feedbackText
            }
            is FeedbackHelpScreenEvent.ResponseToneSelected -> {
                // The tone has no flow behind it and is written straight into state. It is sent as
                // requestLabel.
                state.value = state.value.copy(
                    responseTone = event.responseTone
                )
            }
            is FeedbackHelpScreenEvent.ChooseOrderClick -> {
                sendEvent(FeedbackHelpScreenAction.OpenOrdersChooser())
            }
            is FeedbackHelpScreenEvent.DeleteFile -> {
                // Files are matched by fileName against fileId, so every attachment with that name
                // is removed at once.
                attachmentsFlow.update { attachments ->
                    attachments.filter {
                        it.fileName != event.fileId
                    }
                }
            }
            is FeedbackHelpScreenEvent.AddFile -> {
                // If name, type or path is null, the file is silently dropped. With all three
                // present, a file of unknown size is added.
                if (
                    event.fileName != null &&
                    event.mimeType != null &&
                    event.filePath != null
                ) {
                    // Files of 5 MB and larger are listed but not sent
                    val status = if (event.fileSize?.let { it >= 5 * 1024 * 1024 } == true) {
                        AttachmentStatus.Error
                    } else {
                        AttachmentStatus.Added
                    }
                    attachmentsFlow.update {
                        // The type is the name after its last dot: "photo.jpg" gives "jpg". Without
                        // a dot, it gets the whole name.
                        it + FeedbackAttachmentModel(
                            fileName = event.fileName,
                            fileType = event.fileName.substringAfterLast("."),
                            mimeFileType = event.mimeType,
                            filePath = event.filePath,
                            status = status,
                        )
                    }
                }

            }
            FeedbackHelpScreenEvent.SendButtonClick -> {
                // The send runs in a coroutine, and it reads state and the flows at the moment it
                // starts.
                viewModelScope.launch {
                    state.value = state.value.copy(
                        isSendButtonLoading = true
                    )
                    // Message and name go through collapseSpaces, while the email is sent as
                    // entered. orderId and orderNum are null when no order, or a type with a null
                    // order, is selected.
                    feedbackRepository.sendFeedback(
                        requestType = FeedbackTypeCode.Question,
                        message = state.value.userFeedbackText.collapseSpaces(),
                        fio = userNameFlow.value.collapseSpaces(),
                        email = userEmailFlow.value,
                        orderId = state.value.selectedOrder?.second?.id,
                        orderNum = state.value.selectedOrder?.second?.orderNumber,
                        requestLabel = state.value.responseTone,
                        tags = null,
                        attachments = attachmentsFlow.value.filter {
                            // Error attachments, such as files of 5 MB or more, stay in the list
                            // but are not sent.
                            it.status == AttachmentStatus.Added
                        },
                    ).onSuccess { response ->
                        state.value = state.value.copy(
                            isSendButtonLoading = false,
                            feedbackNumber = response.feedbackNum.orEmpty()
                        )
                        // Other screens listening on the bus can reload their feedback lists after
                        // this.
                        EventBus.send(
                            GlobalEvent.ReloadFeedbackList
                        )
                        sendEvent(
                            FeedbackHelpScreenAction.OpenSuccessBottomSheet()
                        )
                    }.onFailure {
                        // The screen goes back only when toResponseError gives a non-null result.
                        // Otherwise it stays open with the form intact.
                        it.toResponseError()?.let {
                            CommonNavigator.navigateBack()
                        }
                    }

                    // This runs after either branch, so the button always leaves its loading state
                    // once the request finishes.
                    state.value = state.value.copy(
                        isSendButtonLoading = false
                    )
                }


            }
            FeedbackHelpScreenEvent.AttachmentButtonClick -> {
                sendEvent(FeedbackHelpScreenAction.AddAttachment())
            }
            FeedbackHelpScreenEvent.OpenDataProcessingInfo -> {
                CommonNavigator.navigate(
                    Route.StaticText(
                        StaticTextEnum.TERM_OF_USE
                    )
                )
            }
            is FeedbackHelpScreenEvent.SelectOrderClick -> {
                // Clearing passes null, which drops both the order type and the order. It also
                // closes the sheet.
                selectOrder(null)
            }
            FeedbackHelpScreenEvent.CloseSelectOrderBottomSheet -> {
                sendEvent(FeedbackHelpScreenAction.CloseSelectOrderBottomSheet)
            }
            FeedbackHelpScreenEvent.OpenFeedbackHistory -> {
                // This uses the same branching as FeedbackSuccessTarget.FeedbackList in init.
                if (route.isNavigateFromFeedbackList) {
                    CommonNavigator.navigateBack()
                } else {
                    CommonNavigator.navigate(Route.Feedback, true)
                }

            }
        }
    }


    /**
     * The whole pair is replaced, and null means no order. The chooser sheet is closed on every
     * call, both from the EventBus handler and from the clear action.
     */
    fun selectOrder(selectedOrder: Pair<SelectedOrderType, FeedbackOrderInfo?>?) {
        state.value = state.value.copy(
            selectedOrder = selectedOrder
        )
        sendEvent(FeedbackHelpScreenAction.CloseSelectOrderBottomSheet)
    }
}
