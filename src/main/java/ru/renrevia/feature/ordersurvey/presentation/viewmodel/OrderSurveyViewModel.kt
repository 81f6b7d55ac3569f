/*
 * Runs a post-order survey dialog. On creation it loads the order's review question and the user's
 * saved name and verified email. Screen events then move one shared view state through the
 * question, review and email steps. currentQuestion keeps the position in the question chain and
 * feedbackDialogUrl keeps the chat link between calls. Submission goes through sendFeedback, which
 * first asks for an email when none is known; SendEmail or SkipEmail later resume with the review
 * and tone saved in state. Every repository failure navigates back.
 */
package ru.renrevia.feature.ordersurvey.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.feedback.data.model.AnswerTypeEnum
import ru.renrevia.feature.feedback.data.model.FeedbackTypeCode
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenAction
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent.CloseBtnClick
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent.GoToFeedback
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent.NextBtnClick
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent.OnEmailChanged
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent.SendEmail
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent.SendReviewBtnClick
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent.SkipEmail
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent.SkipReviewBtnClick
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyViewState
import ru.renrevia.feature.ordersurvey.domain.model.QuestionModel
import ru.renrevia.feature.ordersurvey.domain.model.SurveyAnswerModel
import ru.renrevia.domain.orders.models.ordersurvey.SurveyDialogStateEnum
import ru.renrevia.feature.ordersurvey.domain.model.toQuestionModel
import ru.renrevia.utils.EMAIL_REGEX
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.collapseSpaces
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * Every field starts blank and dialogState starts as Empty, so the screen can render before either
 * load in init completes.
 */
class OrderSurveyViewModel(
    private val route: Route.OrderSurvey,
    private val feedbackRepository: IFeedbackRepository,
    private val profileRepository: IProfileRepository
) : BaseSharedViewModel<OrderSurveyViewState, OrderSurveyScreenAction, OrderSurveyScreenEvent>(
    OrderSurveyViewState(
        orderNum = "",
        imageUrl = "",
        title = "",
        dialogState = SurveyDialogStateEnum.Empty,
        text = "",
        answers = listOf(),
        fio = "",
        email = "",
        responseTone = ResponseToneEnum.None,
        feedbackNum = "",
        enteredReview = "",
        isShowEmailError = false,
        isSendEmailBtnEnabled = false,
        isLoading = false
    )
) {
    /**
     * This holds the position in the linked question chain. It stays null when loading fails or
     * returns no question, and NextBtnClick moves it along nextQuestion.
     */
    private var currentQuestion: QuestionModel? = null
    /**
     * This is set only after a successful send. GoToFeedback opens the chat only when this value
     * is non-empty.
     */
    private var feedbackDialogUrl: String? = null

    fun requestInAppReview() {
        EventBus.send(GlobalEvent.RequestInAppReview)
    }

    init {
        // The two loads run as separate coroutines, and either may finish first. Each one copies
        // only its own fields into the current state, so neither overwrites the other's values.
        viewModelScope.launch {
            feedbackRepository.getFeedbackOrderReview(orderNum = route.orderNum)
                .onSuccess {
                    currentQuestion = it.question?.toQuestionModel()
                    // Each answer's click handler reads the state at click time and matches items
                    // by answer text. For a single-choice question with A selected, clicking B
                    // leaves A false and B true. For a multi-choice question, clicking B twice
                    // turns it on and then off again.
                    val validAnswers = currentQuestion?.answers?.map { answer ->
                        SurveyAnswerModel(answer = answer.answer, isSelect = false) {
                            // Single-choice questions keep one selected answer, others toggle the clicked one
                            state.value = state.value.copy(answers = state.value.answers.map { item ->
                                if (currentQuestion?.type == AnswerTypeEnum.Single) {
                                    item.copy(isSelect = item.answer == answer.answer)
                                } else if (item.answer == answer.answer) {
                                    item.copy(isSelect = !item.isSelect)
                                } else item
                            })
                        }
                    } ?: listOf()
                    // With no question loaded, the title, text and image stay blank and the dialog
                    // state stays Empty.
                    state.value = state.value.copy(
                        orderNum = it.orderNum ?: "",
                        imageUrl = currentQuestion?.imageUrl ?: "",
                        title = currentQuestion?.title ?: "",
                        dialogState = currentQuestion?.type.toSurveyDialogState(),
                        text = currentQuestion?.text ?: "",
                        answers = validAnswers
                    )
                }
                .onFailure { CommonNavigator.navigateBack() }
        }
        viewModelScope.launch {
            // An unverified email is stored as blank, so a later sendFeedback call will route
            // through the Email step.
            profileRepository.getLocalUserPreferences().also {
                state.value = state.value.copy(
                    fio = it.fio ?: "",
                    email = if (it.emailVerified == true) it.email ?: "" else ""
                )
            }
        }
    }

    /**
     * A null type, or any type other than Single, Multi or InputText, maps to Empty.
     */
    private fun AnswerTypeEnum?.toSurveyDialogState(): SurveyDialogStateEnum {
        if (this != null) {
            return when (this) {
                AnswerTypeEnum.Single -> SurveyDialogStateEnum.Single
                AnswerTypeEnum.Multi -> SurveyDialogStateEnum.Multi
                AnswerTypeEnum.InputText -> SurveyDialogStateEnum.InputText
                else -> SurveyDialogStateEnum.Empty
            }
        }
        return SurveyDialogStateEnum.Empty
    }

    /**
     * This resumes with the review and tone that sendFeedback saved in state before it switched to
     * the Email step.
     */
    private fun submitFeedback() {
        postFeedback(review = state.value.enteredReview, responseTone = state.value.responseTone)
    }

    // Without a known email the dialog first asks for one and keeps the review for later
    private fun sendFeedback(review: String, responseTone: ResponseToneEnum) {
        if (state.value.email.isEmpty()) {
            state.value = state.value.copy(
                dialogState = SurveyDialogStateEnum.Email,
                responseTone = responseTone,
                enteredReview = review
            ); return
        }
        postFeedback(review = review, responseTone = responseTone)
    }

    /**
     * The message is posted with its spaces collapsed. The tags are the texts of the selected
     * answers: with B and C selected, tags is [B, C].
     */
    private fun postFeedback(review: String, responseTone: ResponseToneEnum) {
        viewModelScope.launch {
            state.value = state.value.copy(isLoading = true)
            feedbackRepository.sendFeedback(
                requestType = FeedbackTypeCode.OrderReview,
                message = review.collapseSpaces(),
                fio = state.value.fio,
                email = state.value.email,
                orderId = "",
                orderNum = state.value.orderNum,
                requestLabel = responseTone,
                tags = state.value.answers.filter { it.isSelect }.map { it.answer },
                attachments = null
            )
                .onSuccess {
                    // Kotlin's substringAfter returns the whole string when "Uid=" is absent, so a
                    // URL without that marker is kept unchanged.
                    feedbackDialogUrl = it.dialogUrl?.substringAfter("Uid=")
                    // The dialog shows the question after the current one, or stays on the current
                    // one when the chain ends there. The answers are cleared, but currentQuestion
                    // itself is not advanced.
                    val question = currentQuestion?.nextQuestion ?: currentQuestion
                    state.value = state.value.copy(
                        imageUrl = question?.imageUrl ?: "",
                        title = question?.title ?: "",
                        dialogState = question?.type.toSurveyDialogState(),
                        text = question?.text ?: "",
                        answers = listOf(),
                        responseTone = responseTone,
                        feedbackNum = it.feedbackNum ?: "",
                        isLoading = false
                    )
                    // Success is broadcast with the order number from the route, not the one
                    // returned by the server.
                    EventBus.send(GlobalEvent.SuccessOrderSurveyEvent(route.orderNum))
                }
                .onFailure { CommonNavigator.navigateBack() }
        }
    }

    override fun onEvent(event: OrderSurveyScreenEvent) {
        when (event) {
            // The email, with its spaces collapsed, is saved to the profile before the stored
            // review is posted.
            SendEmail -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isLoading = true)
                    profileRepository.updateUserEmail(email = state.value.email.collapseSpaces())
                        .onSuccess { submitFeedback() }
                        .onFailure { CommonNavigator.navigateBack() }
                }
            }
            SkipEmail -> {
                // This posts the stored review without saving anything to the profile.
                submitFeedback()
            }
            // Both skipping the review and sending one mark the tone as Negative; skipping posts
            // an empty message.
            SkipReviewBtnClick -> {
                sendFeedback(review = "", responseTone = ResponseToneEnum.Negative)
            }
            is SendReviewBtnClick -> {
                sendFeedback(review = event.review, responseTone = ResponseToneEnum.Negative)
            }
            NextBtnClick -> {
                // At the end of the chain currentQuestion becomes null, the dialog turns Empty and
                // the texts go blank. The answer list is not reset here.
                currentQuestion = currentQuestion?.nextQuestion
                state.value = state.value.copy(
                    imageUrl = currentQuestion?.imageUrl ?: "",
                    title = currentQuestion?.title ?: "",
                    dialogState = currentQuestion?.type.toSurveyDialogState(),
                    text = currentQuestion?.text ?: "",
                )
            }
            is OnEmailChanged -> {
                // An error appears only for non-empty input that fails the pattern: "a@" shows the
                // error and disables the button. Empty input hides the error but still leaves the
                // button disabled.
                val isValid = EMAIL_REGEX.matches(event.email)
                state.value = state.value.copy(
                    email = event.email,
                    isShowEmailError = event.email.isNotEmpty() && !isValid,
                    isSendEmailBtnEnabled = isValid
                )
            }
            GoToFeedback -> {
                // The property is read into a local value so the null-and-empty check and the
                // navigation use the same value.
                val url = feedbackDialogUrl
                if (!url.isNullOrEmpty()) {
                    CommonNavigator.navigate(
                        route = Route.FeedbackChat(chatUid = url)
                    )
                } else CommonNavigator.navigateBack()
            }
            CloseBtnClick -> CommonNavigator.navigateBack()
        }
    }
}
