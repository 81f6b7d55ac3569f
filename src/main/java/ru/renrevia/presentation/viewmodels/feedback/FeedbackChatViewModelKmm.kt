/*
 * Drives a feedback chat screen for one chat, keyed by the chat uid from the navigation route.
 * loadMessage is the central path: on success it stores the chat status, builds the toolbar title
 * and list items, and emits the open/closed state. While the chat is not Closed, it then schedules
 * another load 30 seconds later, so polling continues until a load reports Closed or a load fails.
 * The send-button visibility is derived from the input text together with the status. Sending and
 * drafts go through the repository under the same chat uid.
 */
package ru.renrevia.presentation.viewmodels.feedback

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import org.kodein.di.instance
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.domain.feedback.ChatMessage
import ru.renrevia.domain.feedback.ChatStatus
import ru.renrevia.domain.feedback.FeedbackChatDetail
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.domain.feedback.converter.toChatDomain
import ru.renrevia.domain.feedback.viewtype.FeedbackChatVT
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.extentions.trimAllWhitesSpace
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class FeedbackChatViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()

    private val repository: IFeedbackRepository = Inject.di.instance()
    private val stringManager: MRString = Inject.di.instance()

    /**
     * Starts as Closed so the send button stays hidden and no polling is scheduled until a load
     * reports another status.
     */
    private val currentChatStatus = MutableStateFlow<ChatStatus>(ChatStatus.Closed)

    /**
     * Read once from the saved state; its chatUid keys every repository call below.
     */
    private val navParam = savedStateHandle.toRoute<Route.FeedbackChat>()

    /**
     * replay = 1 means a collector that subscribes after a load still receives the last
     * open/closed state, and it lets tryEmit succeed without suspending.
     */
    private val _chatState = MutableSharedFlow<ChatState>(replay = 1)
    val chatState: SharedFlow<ChatState> = _chatState.asSharedFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _messages = MutableStateFlow<List<FeedbackChatVT>>(emptyList())
    val messages: StateFlow<List<FeedbackChatVT>> = _messages.asStateFlow()

    /**
     * Has no replay, so a value emitted while nobody is collecting is lost; true follows a
     * successful send and false a failed one.
     */
    private val _clearInputText = MutableSharedFlow<Boolean>()
    val clearInputText: SharedFlow<Boolean> = _clearInputText.asSharedFlow()

    private val _inputMessage = MutableStateFlow("")
    val inputMessage: StateFlow<String> = _inputMessage.asStateFlow()

    private val _showSendBtn = MutableStateFlow(false)
    val showSendBtn: StateFlow<Boolean> = _showSendBtn.asStateFlow()

    private val _toolbarTitle = MutableStateFlow("")
    val toolbarTitle: StateFlow<String> = _toolbarTitle.asStateFlow()

    /**
     * Holds the pending delayed reload, so scheduling a new one cancels the old timer instead of
     * stacking several.
     */
    private var autoUpdateJob = MutableStateFlow<Job?>(null)

    private var messageJob = MutableStateFlow<Job?>(null)


    private val REFRESH_INTERVAL_MILLIS = 30_000L

    override fun onInit() {
        super.onInit()

        launchDefault {
            // combine re-runs on every change of either flow; the button shows only for non-empty
            // text in a chat whose status is not Closed.
            combine(_inputMessage,currentChatStatus) { textM, status ->
                _showSendBtn.value = textM.isNotEmpty() && status != ChatStatus.Closed
            }.collect()
        }
    }

    fun loadMessage() {
        _isRefreshing.value = true
        // Cancels a load still in flight, so that refreshes from pull-to-refresh, the timer and
        // sending do not overlap; the latest call wins.
        messageJob.value?.cancel()

        messageJob.value = launchDefault {
            val result = repository.getFeedback(navParam.chatUid)
            // Called before the result is checked, so the spinner also stops on failure; a failure
            // skips startAutoUpdate, so polling stops until loadMessage is called again.
            refreshingDone()
            result.onSuccess {
                val chatDetail = toChatDomain(it)
                setChatStatus(chatDetail)
                setToolbarTitle(chatDetail)
                showMessage(chatDetail)
                setChatState(chatDetail)
                // Must run after setChatStatus, because it reads the status that call has just
                // stored.
                startAutoUpdate()
            }
        }

    }

    private fun startAutoUpdate() {
        if (currentChatStatus.value != ChatStatus.Closed) {
            autoUpdateJob.value?.cancel()

            // Uses the view-model scope; after the delay it calls loadMessage, which on success
            // schedules the next round, forming the polling loop.
            autoUpdateJob.value = launchViewModelScope {
                delay(REFRESH_INTERVAL_MILLIS)
                loadMessage()
            }
        }
    }

    private fun setChatState(chatDetail: FeedbackChatDetail) {

        val state = when (chatDetail.status) {
            ChatStatus.Closed -> {
                ChatState.Closed
            }
            else -> {
                ChatState.Open
            }
        }

        _chatState.tryEmit(state)

    }

    fun onSendMessageClick() {
        Analytics.reportEvent(EVENT_TYPE.FEEDBACK_DIALOG_SEND_CLICK)
        val message = inputMessage.value.trimRepeatWhitesSpace()
        if (message.isNotEmpty()) {

            launchDefault {
                repository.sendMessage(navParam.chatUid, message)
                    .onSuccess {
                        _inputMessage.value = ""
                        // Reloads so the sent message appears, and deletes the stored draft so
                        // that restoreMessageDraft cannot bring the sent text back.
                        loadMessage()
                        _clearInputText.emit(true)
                        repository.deleteMessageDraftById(navParam.chatUid)
                    }
                    .onFailure {
                        _clearInputText.emit(false)
                    }
            }
        }

    }

    fun setMessageText(text: String) {
        if (text != _inputMessage.value) _inputMessage.value = ""
        _inputMessage.value = text
    }

    private fun showMessage(chatDetail: FeedbackChatDetail) {
        val messages = chatDetail.messages
            .filter { it.text.isNotBlank() }

        // Each item's date flag compares its created value with the next item's; the last item is
        // compared with null, so it shows its date whenever it has one.
        _messages.value = messages.mapIndexed { i, message ->
            createItem(message, compareDate(message.created, messages.getOrNull(i + 1)?.created))

        }.toMutableList()
    }

    private fun compareDate(firstValue: String?, secondValue: String?): Boolean {
        // After trimAllWhitesSpace, the last 8 characters are dropped. For example, "ab12345678"
        // and "ab87654321" both become "ab", so they compare equal and no date is shown.
        val v2 = firstValue?.trimAllWhitesSpace()?.dropLast(8)
        val v1 = secondValue?.trimAllWhitesSpace()?.dropLast(8)
        return v2 != v1
    }

    private fun createItem(message: ChatMessage, showDate: Boolean): FeedbackChatVT {
        return if (message.own) {
            FeedbackChatVT.MessageOwn(message, showDate)
        } else {
            FeedbackChatVT.MessageAnswer(message, showDate)
        }
    }

    private fun setToolbarTitle(chatDetail: FeedbackChatDetail) {
        // Uses "№" plus feedbackNum when that is neither null nor empty, otherwise the chat date;
        // feedbackNum "12" gives the issue string followed by " №12".
        _toolbarTitle.value =
            stringManager.issue + " " + (if (!chatDetail.feedbackNum.isNullOrEmpty()) "№" + chatDetail.feedbackNum else chatDetail.date)
    }

    private fun setChatStatus(chatDetail: FeedbackChatDetail) {
        currentChatStatus.value = chatDetail.status
    }

    fun fetchPage() {
        loadMessage()
    }

    fun restoreMessageDraft() {
        val messageDraft = repository.getFeedbackMessageDraft(navParam.chatUid)
        // A missing draft (null) resets the input to an empty string.
        setMessageText(messageDraft ?: "")
    }

    fun saveDraftMessage() {
        val messageDraft = inputMessage.value.trimRepeatWhitesSpace()
        // Input that is empty after trimming removes the stored draft rather than saving a blank
        // one.
        if (messageDraft.isNotEmpty()) {
            repository.saveFeedbackMessageDraft(navParam.chatUid, messageDraft)
        } else {
            repository.deleteMessageDraftById(navParam.chatUid)
        }
    }

    private fun refreshingDone() {
        _isRefreshing.value = false
    }

    fun reportMessageActivated(){
        Analytics.reportEvent(EVENT_TYPE.FEEDBACK_DIALOG_MESSAGE_ACTIVATED)
    }

}
