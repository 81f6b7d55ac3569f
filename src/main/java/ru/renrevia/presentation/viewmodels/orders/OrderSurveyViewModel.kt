/*
 * Drives an order survey screen. On creation it loads the order's review question and, in a
 * separate coroutine, the user's stored name and verified email. Screen events move through nested
 * questions, submit a review and collect an email. Submitting needs an email: when none is known,
 * the review text and tone are held in state behind an Email dialog until the user saves an email
 * or skips. After a successful send it keeps the feedback uid for the chat link and shows the
 * follow-up question. Any repository failure navigates back.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.data.feedback.model.AnswerTypeEnum
import ru.renrevia.data.feedback.model.FeedbackTypeCode
import ru.renrevia.data.feedback.model.ResponseToneEnum
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.orders.models.QuestionModel
import ru.renrevia.domain.orders.models.SurveyAnswerModel
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyScreenAction
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyScreenEvent
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyViewState
import ru.renrevia.domain.orders.models.ordersurvey.SurveyDialogStateEnum
import ru.renrevia.feature.ordersurvey.domain.model.toQuestionModel
import ru.renrevia.utils.emailValidator
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.extensions.sanitize
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class OrderSurveyViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<OrderSurveyViewState, OrderSurveyScreenAction, OrderSurveyScreenEvent>(initialState = OrderSurveyViewState()) {
    private val feedbackRepository: IFeedbackRepository = Inject.di.instance()
    private val profileRepository: IProfileRepository = Inject.di.instance()
    /**
     * Decoded from the navigation arguments. Its orderNum is used to load the review and to tag
     * the success event.
     */
    private val surveyRoute = savedStateHandle.toRoute<Route.OrderSurvey>()

    /**
     * The question now on screen. NextBtnClick replaces it with its own content, so successive
     * clicks walk a chain of follow-up questions until it becomes null.
     */
    var currentQuestion: QuestionModel? = null

    /**
     * Filled only after a successful send. It stays null or empty when the server returns no uid.
     */
    var feedbackUid: String? = null

    override fun requestInAppReview() {
        EventBus.post(GlobalEvent.RequestInAppReview)
    }

    fun submitReview(reviewText: String, responseToneEnum: ResponseToneEnum) {
        // The check is for emptiness only, not validity. State email is empty unless a verified
        // email was loaded or the user typed one.
        if (state.value.email.isEmpty()) {
            setState(
                state.value.copy(
                    dialogState = SurveyDialogStateEnum.Email,
                    responseTone = responseToneEnum,
                    enteredReview = reviewText
                )
            )
            return
        }
        sendFeedback(reviewText = reviewText, responseTone = responseToneEnum)
    }

    fun onViewEvent(viewEvent: OrderSurveyScreenEvent) {
        kotlin.run {
            when (viewEvent) {
                OrderSurveyScreenEvent.CloseBtnClick -> CommonNavigator.navigateBack()

                is OrderSurveyScreenEvent.SendReviewBtnClick -> {
                    // The send button always passes a negative tone.
                    submitReview(viewEvent.text, ResponseToneEnum.Negative)
                }

                OrderSurveyScreenEvent.NextBtnClick -> {
                    // When the question has no content, this becomes null and the fields below
                    // fall back to empty strings and the Empty dialog.
                    currentQuestion = currentQuestion?.content
                    setState(
                        state.value.copy(
                            imageUrl = currentQuestion?.imageUrl.orEmpty(),
                            questionTitle = currentQuestion?.title.orEmpty(),
                            dialogState = toDialogState(currentQuestion?.type),
                            questionSubTitle = currentQuestion?.text.orEmpty()
                        )
                    )
                }

                OrderSurveyScreenEvent.SkipReviewBtnClick -> {
                    // Skipping still goes through the email check, with empty review text.
                    submitReview("", ResponseToneEnum.Negative)
                }

                OrderSurveyScreenEvent.GoToFeedback -> {
                    // Without a uid from a finished send there is no chat to open, so the screen
                    // just closes.
                    if (feedbackUid.isNullOrEmpty()) {
                        CommonNavigator.navigateBack()
                    } else {
                        CommonNavigator.navigate(Route.FeedbackChat(feedbackUid.orEmpty()), true)
                    }
                }
                OrderSurveyScreenEvent.SendEmail -> {
                    sendEmailAndFeedback()
                }
                OrderSurveyScreenEvent.SkipEmail -> {
                    sendFeedback()
                }
                is OrderSurveyScreenEvent.OnEmailChanged -> {
                    val email = viewEvent.email
                    val isValidEmail = emailValidator.isValid(email)
                    setState(
                        state.value.copy(
                            email = email,
                            invalidEmailError = email.isNotEmpty() && !isValidEmail,
                            emailValid = isValidEmail
                        )
                    )
                }
            }
        }
    }

    init {
        viewModelScope.launch {
            // Builds one answer model per answer of the loaded question. No answer starts
            // selected.
            feedbackRepository.getFeedbackOrderReview(surveyRoute.orderNum).onSuccess { result ->
                currentQuestion = result.question?.toQuestionModel()
                setState(
                    state.value.copy(
                        orderNum = result.orderNum.orEmpty(),
                        imageUrl = currentQuestion?.imageUrl.orEmpty(),
                        questionTitle = currentQuestion?.title.orEmpty(),
                        dialogState = toDialogState(currentQuestion?.type),
                        questionSubTitle = currentQuestion?.text.orEmpty(),
                        answers = currentQuestion?.answers?.map { questionAnswer ->
                            SurveyAnswerModel(
                                answer = questionAnswer.answer, isSelect = false, onClick = {
                                    val selectedAnswers = state.value.answers.map { a ->
                                        a.copy(
                                            isSelect = a.answer.equals(
                                                questionAnswer.answer, ignoreCase = true
                                            )
                                        )
                                    }
                                    setState(state.value.copy(answers = selectedAnswers))
                                })
                        } ?: listOf()
                    )
                )
            }.onFailure {
                CommonNavigator.navigateBack()
            }
        }
        // Runs concurrently with the review load. Each block copies state.value when it sets
        // state, and the two write different fields.
        viewModelScope.launch {
            val referralStatus = profileRepository.getLocalUserPreferences()
            // Only a verified email is prefilled, so users without one see the Email dialog before
            // sending.
            val email = if (referralStatus.emailVerified == true) {
                referralStatus.email
            } else null
            setState(
                state.value.copy(fio = referralStatus.fio.orEmpty(), email = email.orEmpty())
            )
        }
    }

    companion object {

        // Only the first three answer types have a dialog state of the same name
        fun toDialogState(dialogType: AnswerTypeEnum?): SurveyDialogStateEnum {
            // Example: a null type or a type at ordinal 3 gives Empty. valueOf throws if one of
            // the first three names has no matching dialog state.
            return if (dialogType != null && dialogType.ordinal <= 2) {
                SurveyDialogStateEnum.valueOf(dialogType.name)
            } else {
                SurveyDialogStateEnum.Empty
            }
        }
    }

    private fun sendEmailAndFeedback() {
        viewModelScope.launch {
            // The loading flag is not cleared on failure, because failure leaves the screen.
            setState(state.value.copy(isLoading = true))
            // The feedback goes out only after the sanitized email has been saved. It then reads
            // the stored review and tone through the no-argument overload.
            profileRepository.updateUserEmail(sanitize(state.value.email)).onSuccess {
                sendFeedback()
            }.onFailure {
                CommonNavigator.navigateBack()
            }
        }
    }

    private fun sendFeedback(
        reviewText: String,
        responseTone: ResponseToneEnum?
    ) {
        // isLoading is reset only on success, together with the new question fields.
        viewModelScope.launch {
            setState(state.value.copy(isLoading = true))
            // Only answers marked selected are sent, as plain answer strings.
            feedbackRepository.sendFeedback(
                code = FeedbackTypeCode.OrderReview,
                text = sanitize(reviewText),
                login = state.value.fio,
                email = state.value.email,
                orderNum = state.value.orderNum,
                responseTone = responseTone,
                answers = state.value.answers.filter { it.isSelect }.map { it.answer }
            ).onSuccess {
                // Example: "id Uid=7f3" yields "7f3". If the text has no "Uid=", substringAfter
                // returns the whole text.
                feedbackUid = it.uidText?.substringAfter("Uid=")
                // Shows the follow-up question, or shows the current one again when it has none.
                // Answers are cleared so the old selection is not resent.
                val content = currentQuestion?.content ?: currentQuestion
                setState(
                    state.value.copy(
                        imageUrl = content?.imageUrl.orEmpty(),
                        questionTitle = content?.title.orEmpty(),
                        dialogState = toDialogState(content?.type),
                        questionSubTitle = content?.text.orEmpty(),
                        answers = listOf(),
                        responseTone = responseTone,
                        userReviewThanks = it.responseText.orEmpty(),
                        isLoading = false
                    )
                )
                // Uses the route's order number, not the orderNum returned by the server.
                EventBus.post(GlobalEvent.SuccessOrderSurveyEvent(surveyRoute.orderNum))
            }.onFailure {
                CommonNavigator.navigateBack()
            }
        }
    }

    /**
     * Used after the Email dialog. It reads the review and tone stashed by submitReview, which
     * stay at their initial state values if that path was never taken.
     */
    private fun sendFeedback() {
        sendFeedback(
            state.value.enteredReview, state.value.responseTone
        )
    }
}
