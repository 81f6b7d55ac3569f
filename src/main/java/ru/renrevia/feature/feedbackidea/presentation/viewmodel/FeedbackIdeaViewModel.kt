/*
 * Drives an idea-feedback form: the name, email, message text and attachments each live in their
 * own state flow, and collectors started in `init` fold them into the screen state along with the
 * derived send-button, email-error and attachment-button flags. Screen events only write to those
 * flows or trigger navigation, so the state stays a projection of the flows. Sending reads the
 * latest values, posts them through the feedback repository, and on success announces a list
 * reload and asks the UI for a success sheet. A global event bus listener then reacts to that
 * sheet's continue choice, but only when the event carries this instance's tag.
 */
package ru.renrevia.feature.feedbackidea.presentation.viewmodel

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
import ru.renrevia.feature.feedbackidea.domain.model.FeedbackIdeaScreenAction
import ru.renrevia.feature.feedbackidea.domain.model.FeedbackIdeaScreenEvent
import ru.renrevia.feature.feedbackidea.domain.model.FeedbackIdeaViewState
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.EMAIL_REGEX
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.FeedbackSuccessTarget
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.managers.statictext.StaticTextEnum
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class FeedbackIdeaViewModel(
    private val feedbackRepository: IFeedbackRepository,
    private val profileRepository: IProfileRepository,
) : BaseSharedViewModel<FeedbackIdeaViewState, FeedbackIdeaScreenAction, FeedbackIdeaScreenEvent>(
        FeedbackIdeaViewState(),
    ) {
        /**
         * Identity string of this instance; a FeedbackSuccessContinue event is acted on only when
         * its message equals it, so events carrying any other tag are ignored.
         */
        val tag: String = toString()

        /**
         * These four flows are the single source for the editable fields; onEvent and loadUserInfo
         * write here and never set the matching state fields directly.
         */
        private val userNameFlow =
            MutableStateFlow("")
        private val userEmailFlow =
            MutableStateFlow("")
        private val feedbackTextFlow =
            MutableStateFlow("")
        private val attachmentsFlow =
            MutableStateFlow<List<FeedbackAttachmentModel>>(emptyList())

        init {
            // Сразу показываем лоадер, если пользователь авторизован
            if (GlobalDataContext.isUserLoggedIn) {
                // Launched rather than awaited, so the collectors below start without waiting for
                // the profile read.
                viewModelScope.launch {
                    loadUserInfo()
                }
            } else {
                // A guest has no profile to load, so loading ends at once and the fields start
                // empty.
                updateState { copy(isLoading = false) }
            }

            viewModelScope
                .launch {
                    // StateFlows always hold a value, so combine fires immediately with three
                    // empty strings: the send button starts disabled, and isEmailCorrect is true
                    // because an empty email is not flagged as wrong. Each later keystroke in any
                    // field recomputes every flag.
                    combine(
                        feedbackTextFlow,
                        userNameFlow,
                        userEmailFlow,
                    ) { text, name, email ->
                        updateState {
                            copy(
                                userName = name,
                                userEmail = email,
                                userFeedbackText = text,
                                isSendButtonEnabled =
                                    text.isNotBlank() &&
                                        name.isNotBlank() &&
                                        EMAIL_REGEX.matches(email),
                                isEmailCorrect = EMAIL_REGEX.matches(email) || email.isEmpty(),
                            )
                        }
                    }.collect()
                }

            viewModelScope
                .launch {
                    attachmentsFlow.collect { files ->
                        updateState {
                            // Error entries stay in the list and count toward the limit: with four
                            // files the button stays enabled, and a fifth, even a rejected one,
                            // disables it.
                            copy(
                                attachments = files,
                                isAttachmentButtonEnabled = files.size < 5,
                            )
                        }
                    }
                }

            viewModelScope
                .launch {
                    // Runs for the whole life of viewModelScope and ignores every other global
                    // event type.
                    EventBus.events.collect { event ->
                        when (event) {
                            is GlobalEvent.FeedbackSuccessContinue -> {
                                if (event.message == tag) {
                                    when (event.target) {
                                        FeedbackSuccessTarget.NewFeedback -> {
                                            CommonNavigator.navigate(Route.Feedback, true)
                                        }

                                        FeedbackSuccessTarget.History -> {
                                            CommonNavigator.navigateBack()
                                        }

                                        else -> {}
                                    }
                                }
                            }

                            else -> {}
                        }
                    }
                }
        }

        /**
         * Field-change events only update the source flows; the combine collector started in init
         * turns that into new state.
         */
        override fun onEvent(event: FeedbackIdeaScreenEvent) {
            when (event) {
                is FeedbackIdeaScreenEvent.UserNameChanged -> {
                    userNameFlow.update {
                        event.name
                    }
                }

                is FeedbackIdeaScreenEvent.UserEmailChanged -> {
                    userEmailFlow.update {
                        event.email
                    }
                }

                is FeedbackIdeaScreenEvent.FeedbackTextChanged -> {
                    feedbackTextFlow.update {
                        event.text
                    }
                }

                is FeedbackIdeaScreenEvent.AddFile -> {
                    with(event) {
                        // A picked file missing a path, name or MIME type is dropped silently.
                        if (path != null && name != null && mimeType != null) {
                            // Файлы от 5 МБ помечаются как ошибочные
                            val status =
                                if ((size ?: 0L) < 5242880L) {
                                    AttachmentStatus.Added
                                } else {
                                    AttachmentStatus.Error
                                }
                            // Splits on the last dot: "a.tar.gz" gives type "gz" and base "a.tar".
                            // With no dot, both calls return the whole name.
                            val fileType = name.substringAfterLast(".")
                            val baseName = name.substringBeforeLast(".")

                            attachmentsFlow.update { currentList ->
                                val newAttachment =
                                    FeedbackAttachmentModel(
                                        filePath = path,
                                        fileName = baseName,
                                        fileType = fileType,
                                        mimeFileType = mimeType,
                                        status = status,
                                    )
                                currentList + newAttachment
                            }
                        }
                    }
                }

                is FeedbackIdeaScreenEvent.DeleteFile -> {
                    // Compares against the stored fileName, which AddFile saved without its
                    // extension, so files that differ only in extension share a name here.
                    attachmentsFlow.update {
                        // Removal matches on name alone, so every entry sharing that name is
                        // removed at once.
                        it.filter { file -> file.fileName != event.name }
                    }
                }

                FeedbackIdeaScreenEvent.SendButtonClick -> {
                    // Sending runs in its own coroutine, so the UI thread only triggers it.
                    viewModelScope.launch {
                        sendFeedback()
                    }
                }

                FeedbackIdeaScreenEvent.OnBackClick -> {
                    CommonNavigator.navigateBack()
                }

                FeedbackIdeaScreenEvent.AttachmentButtonClick -> {
                    // The UI receives this action and opens the file picker itself; no file
                    // reaches the view model until it sends AddFile back.
                    sendEvent(FeedbackIdeaScreenAction.AddAttachment)
                }

                FeedbackIdeaScreenEvent.OpenDataProcessingInfo -> {
                    CommonNavigator.navigate(Route.StaticText(StaticTextEnum.TERM_OF_USE), false)
                }

                FeedbackIdeaScreenEvent.OpenFeedbackHistory -> {
                    CommonNavigator.navigate(Route.Feedback, true)
                }
            }
        }

        // Загрузка данных о пользователе
        private suspend fun loadUserInfo() {
            // Reads the locally stored profile, not a network copy.
            val userData = profileRepository.getLocalUserPreferences()

            // Loading ends before the fields are filled, so the form can briefly show empty name
            // and email.
            updateState {
                copy(isLoading = false)
            }
            // Заполняем поля данными из профиля пользователя
            userData.fio.let { fio ->
                userNameFlow.update { fio.orEmpty() }
            }

            userData.email.let { email ->
                userEmailFlow.update { email.orEmpty() }
            }
        }

        // Отправка обратной связи
        private suspend fun sendFeedback() {
            updateState {
                copy(isSendButtonLoading = true)
            }

            // The text is taken from state, which the combine collector copied from
            // feedbackTextFlow; name and text go through collapseSpaces, while the email is sent
            // exactly as typed.
            val feedbackText = state.value.userFeedbackText.collapseSpaces()

            // Files marked Error for size stay visible in the list but are left out of the
            // request.
            val currentAttachments =
                attachmentsFlow.value.filter {
                    it.status == AttachmentStatus.Added
                }

            val checkUserName = userNameFlow.value.collapseSpaces()
            val checkUserEmail = userEmailFlow.value

            // An idea carries no order, tone or tags, so those arguments are fixed to null or
            // None.
            feedbackRepository.sendFeedback(
                requestType = FeedbackTypeCode.Idea,
                message = feedbackText,
                fio = checkUserName,
                email = checkUserEmail,
                orderId = null,
                orderNum = null,
                requestLabel = ResponseToneEnum.None,
                tags = null,
                attachments = currentAttachments,
            ).onSuccess { response ->
                updateState {
                    copy(
                        isSendButtonLoading = false,
                        feedbackNumber = response.feedbackNum.orEmpty(),
                    )
                }

                // Broadcast before the success sheet opens, so any listening feedback list can
                // refresh while the sheet is shown.
                EventBus.send(GlobalEvent.ReloadFeedbackList)

                sendEvent(FeedbackIdeaScreenAction.OpenSuccessBottomSheet)
            }.onFailure { error ->
                if (error.toResponseError() != null) {
                    CommonNavigator.navigateBack()
                }
            }

            // Runs after either branch, so the loading indicator is also cleared when sending
            // fails.
            updateState {
                copy(isSendButtonLoading = false)
            }
        }
    }
