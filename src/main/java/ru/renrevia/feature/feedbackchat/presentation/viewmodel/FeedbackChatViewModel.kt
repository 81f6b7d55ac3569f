/*
 * Drives a feedback chat screen: it loads one feedback thread by the route's chat uid, lets the
 * user rate the support reply, and builds a new message with attachments. Two private flows, the
 * draft text and the attachment list, are collected in init and copied into the view state, so
 * edits reach the screen only through state. onEvent sends each screen event to loading, rating,
 * sending or navigation. Repository results are folded back into state, and successful rating or
 * sending broadcasts a global reload of the feedback list.
 */
package ru.renrevia.feature.feedbackchat.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedback.data.model.FeedbackRateTone
import ru.renrevia.feature.feedback.data.model.FeedbackStatus
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.domain.feedback.models.AttachmentStatus
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatScreenAction
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatScreenEvent
import ru.renrevia.feature.feedbackchat.domain.model.FeedbackChatViewState
import ru.renrevia.feature.feedbackhistory.domain.model.toHistoryMessage
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.formatDate
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The initial state shows loading until loadChatInfo finishes, because it starts with isLoading
 * true and empty thread fields.
 */
class FeedbackChatViewModel(
    private val feedbackChatRoute: Route.FeedbackChat,
    private val repository: IFeedbackRepository
) : BaseSharedViewModel<FeedbackChatViewState, FeedbackChatScreenAction, FeedbackChatScreenEvent>(
    initialState = FeedbackChatViewState(
        isLoading = true,
        uid = "",
        typeCode = null,
        orderId = "",
        orderNum = "",
        feedbackNumber = "",
        photoItems = listOf(),
        created = "",
        status = FeedbackStatus.Pending,
        responseComment = null,
        userFirstMessage = null,
        messages = listOf(),
        isSendEnabled = false,
        canAddAttachments = true,
        isSendButtonLoading = false,
        userFeedbackText = "",
        attachments = listOf(),
        error = null
    )
) {
    /**
     * Raw typed text. It is kept apart from state so that one collector derives both the shown
     * text and isSendEnabled from it.
     */
    private val draftText = MutableStateFlow("")
    /**
     * The attachments being composed. The collector in init derives canAddAttachments from this
     * list's size.
     */
    private val attachments = MutableStateFlow<List<FeedbackAttachmentModel>>(listOf())

    init {
        viewModelScope.launch {
            // Each emission copies the current state, so fields set elsewhere are kept. A draft of
            // only spaces is blank, so sending stays disabled.
            draftText.collect { text ->
                state.value = state.value.copy(
                    isSendEnabled = !text.isBlank(),
                    userFeedbackText = text
                )
            }
        }

        viewModelScope.launch {
            // The size counts every item, including those with status Error, so five items of any
            // status block further adds.
            attachments.collect { attachments ->
                state.value = state.value.copy(
                    canAddAttachments = attachments.size < 5,
                    attachments = attachments
                )
            }
        }
    }

    override fun onEvent(event: FeedbackChatScreenEvent) {
        when (event) {
            FeedbackChatScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            FeedbackChatScreenEvent.OnStart -> {
                // The thread is fetched each time OnStart arrives, not once per view model.
                loadChatInfo()
            }

            is FeedbackChatScreenEvent.OnAttachmentClick -> {
                // The gallery is given only a position, so the list is cached first. Calling
                // navigate before the save could let the gallery read a stale list.
                repository.saveInCacheAttachmentsList(event.message.attachments)
                CommonNavigator.navigate(Route.FeedbackAttachmentGallery(event.position), false)
            }

            is FeedbackChatScreenEvent.OnRateSupportClick -> {
                rateFeedback(event.tone)
            }

            FeedbackChatScreenEvent.CloseRateFeedbackBottomSheet -> {
                sendEvent(FeedbackChatScreenAction.CloseThankRateSupport)
            }

            is FeedbackChatScreenEvent.FeedbackTextChanged -> {
                // A null text becomes empty, which leaves sending disabled.
                draftText.value = event.text.orEmpty()
            }

            FeedbackChatScreenEvent.SendButtonClick -> {
                sendFeedback()
            }

            FeedbackChatScreenEvent.AttachmentButtonClick -> {
                sendEvent(FeedbackChatScreenAction.AddAttachment())
            }

            is FeedbackChatScreenEvent.AddFile -> {
                // An event missing its name, type or path adds nothing.
                if (event.name != null && event.type != null && event.path != null) {
                    // Files of 5 MB or more are kept but marked as not sendable
                    val status = if ((event.size ?: 0L) < 5 * 1024 * 1024) {
                        AttachmentStatus.Added
                    } else {
                        AttachmentStatus.Error
                    }
                    // Appends a new list, so the collector recomputes canAddAttachments: adding
                    // with 4 present gives 5, and the flag turns false. The extension is taken
                    // after the last dot of the name; "report.pdf" gives "pdf", and a name with no
                    // dot yields the whole name. type is the MIME type.
                    attachments.value += FeedbackAttachmentModel(
                        fileName = event.name,
                        fileType = event.name.substringAfterLast("."),
                        mimeFileType = event.type,
                        filePath = event.path,
                        status = status
                    )
                }
            }
            is FeedbackChatScreenEvent.DeleteFile -> {
                // Items are matched by fileName, so one delete removes every attachment with that
                // name.
                attachments.value = attachments.value.filter { it.fileName != event.fileId }
            }
        }
    }

    private fun loadChatInfo() {
        viewModelScope.launch {
            repository.getFeedback(feedbackChatRoute.chatUid)
                .onSuccess { response ->
                    val messages = response.messages
                        ?.map { it.toHistoryMessage() }
                        ?.toList()
                        ?: listOf()
                    // The created date comes from the first raw message and is formatted as
                    // dd.MM.yyyy. It is empty when there are no messages or formatDate returns
                    // null. Empty photo entries are dropped, and userFirstMessage is the first
                    // mapped message.
                    state.value = state.value.copy(
                        isLoading = false,
                        feedbackNumber = response.feedbackNum ?: "",
                        uid = response.uid ?: "",
                        typeCode = response.typeCode,
                        orderId = response.orderId ?: "",
                        orderNum = response.orderNum ?: "",
                        photoItems = response.photoItems?.filter { it.isNotEmpty() } ?: listOf(),
                        created = formatDate(
                            response.messages?.firstOrNull()?.created ?: "",
                            "dd.MM.yyyy"
                        ) ?: "",
                        status = response.status ?: FeedbackStatus.Pending,
                        responseComment = response.responseComment,
                        userFirstMessage = messages.firstOrNull(),
                        messages = messages,
                        error = null
                    )
                }.onFailure {
                    // A failure still clears loading. When no alert text is available, error
                    // becomes an empty string rather than null.
                    val error = it.toResponseError()
                    state.value = state.value.copy(
                        isLoading = false,
                        error = error?.alertError?.text ?: ""
                    )
                }
        }
    }

    private fun rateFeedback(tone: FeedbackRateTone) {
        viewModelScope.launch {
            // The chosen tone is shown before the request completes. On failure it is reset to
            // null, not to whatever tone was there before.
            state.value = state.value.copy(
                responseComment = tone
            )
            repository.sendResponseComment(feedbackChatRoute.chatUid, tone)
                .onSuccess {
                    // This opens a thank-you sheet, which CloseRateFeedbackBottomSheet later
                    // closes through onEvent.
                    sendEvent(FeedbackChatScreenAction.OpenThankRateSupport)
                    EventBus.send(GlobalEvent.ReloadFeedbackList)
                }.onFailure {
                    state.value = state.value.copy(
                        responseComment = null
                    )
                }
        }
    }

    private fun sendFeedback() {
        viewModelScope.launch {
            state.value = state.value.copy(
                isSendButtonLoading = true
            )
            // Runs of spaces are collapsed before sending. Only Added attachments are uploaded, so
            // oversized files in Error status stay out of the message.
            repository.sendMessage(
                dialogUid = feedbackChatRoute.chatUid,
                message = state.value.userFeedbackText.collapseSpaces(),
                attachments = attachments.value.filter { it.status == AttachmentStatus.Added }
            ).onSuccess {
                // loadChatInfo starts its own coroutine, so the draft and attachments are cleared
                // before the reloaded thread arrives.
                loadChatInfo()
                draftText.value = ""
                attachments.value = listOf()
                EventBus.send(GlobalEvent.ReloadFeedbackList)
            }.onFailure {
                // On failure the draft and attachments are kept so the user can retry. error
                // changes only when toResponseError returns a value.
                it.toResponseError()?.let { error ->
                    state.value = state.value.copy(
                        error = error.alertError?.text ?: ""
                    )
                }
            }.apply {
                // apply runs after either outcome, so the send spinner always stops once the
                // request returns.
                state.value = state.value.copy(
                    isSendButtonLoading = false
                )
            }
        }
    }
}
