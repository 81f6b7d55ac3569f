/*
 * Runs a form for submitting an idea as feedback. Name, email, text and attachments each live in
 * their own flow, and collectors started in init copy them into the screen state, which also
 * decides whether sending and attaching are enabled. For a logged-in user, the name and email are
 * prefilled from the profile repository. handleViewEvent turns UI events into flow updates,
 * navigation or a launched sendFeedback. sendFeedback posts the form and, on success, signals a
 * list reload and asks the UI for a bottom sheet.
 */
package ru.renrevia.presentation.viewmodels.feedback

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.kodein.di.instance

import ru.renrevia.data.feedback.model.FeedbackTypeCode
import ru.renrevia.data.feedback.model.KtorFeedbackResponse
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.domain.feedback.models.AttachmentStatus
import ru.renrevia.domain.feedback.models.FeedbackAttachmentModel
import ru.renrevia.domain.feedback.models.feedbackidea.FeedbackIdeaScreenAction
import ru.renrevia.domain.feedback.models.feedbackidea.FeedbackIdeaScreenEvent
import ru.renrevia.domain.feedback.models.feedbackidea.FeedbackIdeaViewState
import ru.renrevia.feature.core.domain.model.GlobalDataContext
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.asHttpError
import ru.renrevia.utils.EMAIL_REGEX
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.normalized
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FeedbackIdeaViewModel : BaseSharedViewModel<FeedbackIdeaViewState, FeedbackIdeaScreenAction, FeedbackIdeaScreenEvent>(
    FeedbackIdeaViewState()
) {

    /**
     * Both repositories are resolved from the Kodein container when the view model is constructed.
     */
    private val feedbackRepository: IFeedbackRepository = Inject.di.instance()
    private val profileRepository : IProfileRepository = Inject.di.instance()

    /**
     * These flows hold the raw input, and state only mirrors them through the collectors in init,
     * so event handlers write here rather than calling setState for these fields.
     */
    private val fioFlow = MutableStateFlow("")
    private val emailFlow = MutableStateFlow("")
    private val feedbackTextFlow = MutableStateFlow("")
    private val attachmentsFlow: MutableStateFlow<List<FeedbackAttachmentModel>> =
        MutableStateFlow(emptyList())

    init {
        // For a guest, no profile fetch runs, so the loading flag is cleared directly and the name
        // and email fields start empty.
        if (GlobalDataContext.isUserLoggedIn()) {
            viewModelScope.launch {
                loadUserInfo()
            }
        } else {
            setState(
                state.value.copy(
                    isLoading = false,
                    isUserInfoLoaded = false
                )
            )
        }

        viewModelScope.launch {
            // StateFlows always hold a value, so combine emits at once and again on every change.
            // For example, with text "Idea", name "Ann" and an email the regex rejects, sending
            // stays disabled. An empty email still counts as valid, so an untouched field shows no
            // error while sending stays off.
            combine(
                feedbackTextFlow,
                fioFlow,
                emailFlow
            ) { feedbackText, fio, email ->
                setState(
                    state.value.copy(
                        userFio = fio,
                        userEmail = email,
                        isSendButtonEnabled = feedbackText.isNotBlank() &&
                                fio.isNotBlank() && EMAIL_REGEX.matches(email),
                        userFeedbackText = feedbackText,
                        isEmailValid = EMAIL_REGEX.matches(email) || email.isEmpty()
                    )
                )
            }.collect()
        }
        viewModelScope.launch {
            // This collector alone sets the attachment list and the attach button flag in state;
            // once the list reaches five entries, the button turns off.
            attachmentsFlow.collect {
                setState(
                    state.value.copy(
                        // at most five attachments can be added
                        isAttachButtonEnabled = it.size < 5,
                        attachments = it
                    )
                )
            }
        }
    }

    private suspend fun loadUserInfo() {
        // The name and email are pushed through the flows rather than set on state, so the combine
        // collector copies them in and recomputes whether sending is enabled.
        val profile = profileRepository.getUserPreferences()
        setState(state.value.copy(isLoading = false, isUserInfoLoaded = true))
        fioFlow.update { profile.fio.orEmpty() }
        emailFlow.update { profile.email.orEmpty() }
    }

    private suspend fun sendFeedback() {
        setState(state.value.copy(isFeedbackSending = true))
        // The text comes from state, which is the value the combine collector last copied from
        // feedbackTextFlow. The name is normalized, while the email is sent exactly as typed.
        val userFeedbackText = state.value.userFeedbackText.normalized()
        val userFio = fioFlow.value.normalized()
        val userEmail = emailFlow.value
        // Only attachments marked Added are sent, so files flagged Error for their size stay
        // visible but are left out.
        val attachments = attachmentsFlow.value.filter { it.status == AttachmentStatus.Added }
        val result = feedbackRepository.sendFeedback(
            feedbackType = FeedbackTypeCode.Idea,
            feedbackBodyText = userFeedbackText,
            userName = userFio,
            userEmail = userEmail,
            attachments = attachments
        )
        // On success, a null server message becomes an empty string, other listeners are told
        // through EventBus to reload the feedback list, and the UI is asked to show the success
        // sheet.
        result.onSuccess { sendEmailResult: KtorFeedbackResponse ->
            setState(
                state.value.copy(
                    isFeedbackSending = false,
                    successMessage = sendEmailResult.message.orEmpty()
                )
            )
            EventBus.sendEvent(GlobalEvent.ReloadFeedbackList)
            sendAction(FeedbackIdeaScreenAction.OpenSuccessBottomSheet)
        }.onFailure { e: Throwable ->
            if (e.asHttpError() != null) {
                // The screen closes only when the failure maps to an HTTP error. Any other failure
                // just falls through to the flag reset below.
                CommonNavigator.navigateBack()
            }
        }

        // This runs after both outcomes, so the sending flag is cleared even on failure.
        setState(state.value.copy(isFeedbackSending = false))
    }

    fun handleViewEvent(viewEvent: FeedbackIdeaScreenEvent) {
        when (viewEvent) {
            FeedbackIdeaScreenEvent.OnBackClick -> CommonNavigator.navigateBack()
            is FeedbackIdeaScreenEvent.UserNameChanged -> fioFlow.update { viewEvent.name }
            is FeedbackIdeaScreenEvent.UserEmailChanged -> emailFlow.update { viewEvent.email }
            is FeedbackIdeaScreenEvent.FeedbackTextChanged -> feedbackTextFlow.update { viewEvent.text }
            is FeedbackIdeaScreenEvent.DeleteFile -> attachmentsFlow.update { attachments ->
                attachments.filter { it.filePath != viewEvent.file }
            }
            is FeedbackIdeaScreenEvent.AddFile -> {
                // An AddFile event with any null field is dropped without changing the list.
                if (viewEvent.file != null &&
                    viewEvent.fileName != null &&
                    viewEvent.fileType != null &&
                    viewEvent.size != null
                ) {
                    // 5_242_880 is 5 × 1024 × 1024 bytes, so a file of exactly that size is marked
                    // Error. The new entry is placed first, and Error entries still count toward
                    // the five-item limit. For "docs/plan.pdf", the name becomes "plan.pdf" and
                    // the extension "pdf". A name without a dot is used whole as its extension.
                    attachmentsFlow.update { attachments ->
                        // files of 5 MB or more are marked as failed
                        val status = if (viewEvent.size >= 5_242_880L) {
                            AttachmentStatus.Error
                        } else {
                            AttachmentStatus.Added
                        }
                        listOf(
                            FeedbackAttachmentModel(
                                filePath = viewEvent.file,
                                fileName = viewEvent.fileName.takeLastWhile { it != '/' },
                                fileExtension = viewEvent.fileName.substringAfterLast("."),
                                fileType = viewEvent.fileType,
                                status = status
                            )
                        ) + attachments
                    }
                }
            }
            // Sending runs in viewModelScope, so it is cancelled when the view model is cleared.
            FeedbackIdeaScreenEvent.SendButtonClick -> viewModelScope.launch { sendFeedback() }
            FeedbackIdeaScreenEvent.AttachmentButtonClick ->
                sendAction(FeedbackIdeaScreenAction.AddAttachment())
            FeedbackIdeaScreenEvent.OpenDataProcessingInfo -> {
                // The terms page is opened with shouldStartNewCommandFlow set to false, unlike the
                // history route below, which passes true.
                CommonNavigator.navigate(
                    route = Route.StaticText(staticText = StaticTextEnum.TERM_OF_USE),
                    shouldStartNewCommandFlow = false
                )
            }
            FeedbackIdeaScreenEvent.OpenFeedbackHistory -> {
                CommonNavigator.navigate(
                    route = Route.Feedback,
                    shouldStartNewCommandFlow = true
                )
            }
        }
    }
}
