/*
 * Drives one feedback chat screen: it loads a conversation using the chat id from the navigation
 * route, lets the user type a reply, attach files, send them and rate the support answer. Two
 * private flows, the draft text and the attachment list, are collected in init and copied into the
 * view state, so each edit to them recomputes the send-button and add-file flags. Screen events
 * arrive through onViewEvent, which updates those flows, calls the repository inside
 * viewModelScope, or emits one-shot actions and navigation. A successful send or rating emits a
 * global ReloadFeedbackList event.
 */
package ru.renrevia.presentation.viewmodels.feedback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.feedback.model.FeedbackRateTone
import ru.renrevia.data.feedback.model.FeedbackStatus
import ru.renrevia.di.Inject
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.domain.feedback.models.AttachmentStatus
import ru.renrevia.domain.feedback.models.FeedbackAttachmentModel
import ru.renrevia.domain.feedback.models.HistoryMessage
import ru.renrevia.domain.feedback.models.getCreatedFeedbackDate
import ru.renrevia.feature.feedbackhistory.domain.model.toHistoryMessage
import ru.renrevia.domain.feedback.models.feedbackchat.FeedbackChatScreenAction
import ru.renrevia.domain.feedback.models.feedbackchat.FeedbackChatScreenEvent
import ru.renrevia.domain.feedback.models.feedbackchat.FeedbackChatViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.toMessageText
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FeedbackChatViewModel(
    savedStateHandle: SavedStateHandle
) :
    BaseSharedViewModel<

            FeedbackChatViewState,
            FeedbackChatScreenAction,
            FeedbackChatScreenEvent
            >(initialState = FeedbackChatViewState()) {
    private val repository: IFeedbackRepository = Inject.directDI().instance()
    // The route is decoded from saved state, and its chatUid is the key for loading, rating and
    // uploading.
    private val route: Route.FeedbackChat = savedStateHandle.toRoute()
    // The draft text lives here, and the state's userFeedbackText only mirrors it through the
    // collector in init.
    private val feedbackText = MutableStateFlow("")
    // This list keeps oversize files marked Error alongside the ones that will be uploaded.
    private val attachments = MutableStateFlow<List<FeedbackAttachmentModel>>(emptyList())

    init {
        viewModelScope.launch {
            // The send button is enabled only when the text has a non-whitespace character, so a
            // draft of "  " keeps it disabled.
            feedbackText.collect { text ->
                setState(
                    state.value.copy(
                        sendButtonEnabled = text.isNotBlank(),
                        userFeedbackText = text
                    )
                )
            }
        }
        viewModelScope.launch {
            // Error items count toward the limit too, so with 4 items adding stays enabled, and
            // with 5 it is disabled even if one of them is oversize.
            attachments.collect { attachments ->
                setState(
                    state.value.copy(
                        addingFileEnabled = attachments.size < 5,
                        listOfAttachments = attachments
                    )
                )
            }
        }
    }

    override fun onViewEvent(viewEvent: FeedbackChatScreenEvent) {
        when (viewEvent) {

            FeedbackChatScreenEvent.OnBackClick -> {
                CommonNavigator.navigateBack()
            }

            // Each OnStart fetches the chat details again.
            FeedbackChatScreenEvent.OnStart -> {
                loadChatInfo()
            }

            is FeedbackChatScreenEvent.OnAttachmentClick -> {
                onAttachmentClick(viewEvent.model, viewEvent.startIndex)
            }

            is FeedbackChatScreenEvent.OnRateSupportClick -> {
                rateFeedback(rateTone = viewEvent.rateTone)

            }
            FeedbackChatScreenEvent.CloseRateFeedbackBottomSheet -> {
                sendAction(FeedbackChatScreenAction.CloseThankRateSupport)
            }

            is FeedbackChatScreenEvent.FeedbackTextChanged -> {
                // This line only writes the flow; the state update happens in the init collector.
                feedbackText.value = viewEvent.text
            }
            FeedbackChatScreenEvent.SendButtonClick -> {
                sendFeedback()
            }
            FeedbackChatScreenEvent.AttachmentButtonClick ->{
                sendAction(FeedbackChatScreenAction.AddAttachment())
            }
            is FeedbackChatScreenEvent.AddFile -> {
                val path = viewEvent.file
                val fileType = viewEvent.fileType
                val name = viewEvent.fileName
                val size = viewEvent.size
                // If any of the four fields is null, the event is dropped with no state change.
                if (path != null && name != null && fileType != null && size != null) {
                    // The limit is 5 × 1024 × 1024 = 5,242,880 bytes, and a file of exactly that
                    // size or larger gets Error status. It is still listed so the user sees it,
                    // but sendFeedback skips it.
                    val maxSizeInBytes = 5L * 1024L * 1024L // 5 MB
                    val attachmentStatus = if(size < maxSizeInBytes)AttachmentStatus.Added else AttachmentStatus.Error
                    // The name is split at the last dot, so "report.final.pdf" gives fileName
                    // "report.final" and extension "pdf". A name with no dot, such as "readme",
                    // yields the whole name for both parts.
                    val withoutExpansion = name.substringBeforeLast(".")
                    val justExpansion = name.substringAfterLast(".")
                    val file = FeedbackAttachmentModel(
                        filePath = path,
                        extension = justExpansion,
                        fileName = withoutExpansion,
                        mimeType = fileType,
                        status = attachmentStatus
                    )
                    attachments.value = attachments.value + file
                }
            }
            is FeedbackChatScreenEvent.DeleteFile -> {
                val file = viewEvent.file
                // Removal matches on the path, so every entry sharing that path is removed
                // together.
                attachments.value = attachments.value.filter { it.filePath != file }
            }
        }
    }


    private fun loadChatInfo() {
        viewModelScope.launch {
            // On success, the state is filled from the details: missing strings become "", a
            // missing status becomes Pending, and empty branch names are dropped.
            repository.getFeedbackDetails(route.chatUid).onSuccess { info ->
                val historyList = info.history?.map { it.toHistoryMessage() } ?: emptyList()
                setState(
                    state.value.copy(
                        isLoading = false,
                        selectedFeedbackId = info.id ?: "",
                        selectedCommonTheme = info.common_type,
                        selectedTitle = info.title ?: "",
                        selectedSubTheme = info.sub_type ?: "",
                        selectedBranch = info.branches?.filter { it.isNotEmpty() } ?: emptyList(),
                        selectedDateTime = info.history.getCreatedFeedbackDate(),
                        selectedOrganizationId = info.org_id ?: "",
                        statusOfThisChat = info.status ?: FeedbackStatus.Pending,
                        chatRate = info.rate,
                        lastMessage = historyList.firstOrNull(),
                        listOfChatMessages = historyList.toList(),
                        errorMessage = null
                    )
                )
            }.onFailure { th ->
                th.toResponseError()?.let { errorData ->
                    setState(
                        state.value.copy(
                            isLoading = false,
                            errorMessage = errorData.alertError()?.Message ?: ""
                        )
                    )
                }
            }
        }
    }

    private fun rateFeedback(rateTone: FeedbackRateTone) {
        viewModelScope.launch {
            // The chosen tone is shown at once; on failure it is reset to null, which discards any
            // earlier rating rather than restoring it.
            setState(state.value.copy(chatRate = rateTone))
            repository.rateFeedback(
                guid = route.chatUid,
                rating = rateTone
            ).onSuccess {
                // The thank-you sheet opens only after the server accepts the rating.
                sendAction(FeedbackChatScreenAction.OpenThankRateSupport)
                EventBus.emit(GlobalEvent.ReloadFeedbackList)
            }.onFailure {
                setState(state.value.copy( chatRate = null))
            }
        }
    }
    private fun onAttachmentClick(model: HistoryMessage, startIndex: Int) {
        // The attachments are stored in the repository before navigating, because the gallery
        // route carries only startIndex, the item to show first.
        repository.setFeedbackTypes(model.attachments)
        CommonNavigator.navigate(Route.FeedbackAttachmentGallery(startIndex), false)
    }

    private fun sendFeedback() {
        viewModelScope.launch {
            // The sending indicator stays on through the upload and is cleared at the end after
            // either outcome.
            setState(
                state.value.copy(
                    showMessageSending = true
                )
            )
            // The text is read from state, which mirrors feedbackText through the init collector.
            val text = state.value.userFeedbackText.toMessageText()
            // Only Added attachments are uploaded; oversize ones stay behind.
            val addedAttachments = attachments.value.filter { it.status == AttachmentStatus.Added }
            repository.uploadAttachments(
                guid = route.chatUid,
                feedbackText = text,
                attachments = addedAttachments
            ).onSuccess {
                // loadChatInfo launches its own coroutine, so the draft and attachments are
                // cleared without waiting for the reload to finish.
                loadChatInfo()
                feedbackText.value = ""
                attachments.value = emptyList()
                EventBus.emit(GlobalEvent.ReloadFeedbackList)
            }.onFailure {
                it.toResponseError()?.let { errorData ->
                    setState(
                        state.value.copy(
                            errorMessage = errorData.alertError()?.Message ?: ""
                        )
                    )
                }
            }
            setState(
                state.value.copy(
                    showMessageSending = false
                )
            )
        }
    }
}
