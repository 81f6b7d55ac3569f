/*
 * Drives a feedback form: it collects name, email and message text, an optional thumbs-up or
 * thumbs-down rating and attached file paths, then sends them through the feedback repository.
 * onInit must run first. It fills or reveals the name and email fields based on login state, and
 * starts two collectors: one derives the send button's state from the three inputs, the other
 * mirrors the rating into ratingText and the two background flags. Setters and click handlers only
 * write flows; trySendFeedback reads them, validates the email and shapes message, rating and
 * attachments, and sendFeedback posts them, then opens the chat for a logged-in user or emits the
 * success dialog for a guest.
 */
package ru.renrevia.presentation.viewmodels.feedback

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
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
import ru.renrevia.feature.core.domain.repository.IProfileRepository
import ru.renrevia.domain.core.models.ShortOrderModel
import ru.renrevia.domain.feedback.FeedbackRate
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.feature.feedback.data.model.FeedbackTypeCode
import ru.renrevia.feature.feedback.data.model.ResponseToneEnum
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackAttachmentModel
import ru.renrevia.domain.feedback.models.AttachmentStatus
import android.webkit.MimeTypeMap
import ru.renrevia.domain.feedback.RequestTypeEnum
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.ktor.processError
import ru.renrevia.utils.getByteArrayFromPath
import ru.renrevia.utils.extentions.trimAllWhitesSpace
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.managers.ordersmanager.IOrdersManager
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.services.LordeniaServices
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class BaseFeedbackViewModel: BaseViewModel() {

    private val profileRepository: IProfileRepository = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    private val feedbackRepository: IFeedbackRepository = Inject.di.instance()

    private val stringResource: MRString = Inject.di.instance()
    internal val ordersManager: IOrdersManager = Inject.di.instance()

    /**
     * Same flow instance as PathObject.paths, so whatever other code writes there is what this
     * form attaches when sending.
     */
    private val paths: MutableStateFlow<List<String>> = PathObject.paths

    private val _showNameField: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showNameField: StateFlow<Boolean> = _showNameField.asStateFlow()
    private val _showEmailField: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showEmailField: StateFlow<Boolean> = _showEmailField.asStateFlow()

    private val issueInputText: MutableStateFlow<String> = MutableStateFlow("")
    private val nameInputText: MutableStateFlow<String> = MutableStateFlow("")
    private val emailInputText: MutableStateFlow<String> = MutableStateFlow("")

    internal val _isSendButtonEnable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSendButtonEnable: StateFlow<Boolean> = _isSendButtonEnable.asStateFlow()

    /**
     * The one-slot buffer lets tryEmit succeed while a collector is still busy with an earlier
     * value; with no collector at that moment, the email is not replayed later.
     */
    private val _showSuccessDialog: MutableSharedFlow<String> = MutableSharedFlow(extraBufferCapacity = 1)
    val showSuccessDialog = _showSuccessDialog.asSharedFlow()

    private val _isAuth = MutableStateFlow(false)
    val isAuth = _isAuth.asStateFlow()

    /**
     * Holds the currently selected rating; the click handlers toggle it and the collector in
     * onInit fans it out to ratingText and the background flags.
     */
    private val isRatingButtonsEnabled = MutableStateFlow(FeedbackRate.NotRated)
    internal val ratingText = MutableStateFlow(FeedbackRate.NotRated)

    internal val _ratingUpBackgroundEnabled = MutableStateFlow(false)
    val ratingUpBackgroundEnabled = _ratingUpBackgroundEnabled.asStateFlow()
    internal val _ratingDownBackgroundEnabled = MutableStateFlow(false)
    val ratingDownBackgroundEnabled = _ratingDownBackgroundEnabled.asStateFlow()

    /**
     * Its name must equal a FeedbackTypeCode constant, because sendFeedback converts it with
     * valueOf, which throws on any other name.
     */
    abstract val requestType: RequestTypeEnum


    override fun onInit() {
        super.onInit()

        loadingState.value = true
        _isAuth.value = LordeniaServices.propertyDelegates.isUserLoggedIn()

        // A logged-in user's stored profile prefills the fields; each field is shown only when the
        // profile lacks that value, for example a profile with an email but an empty fio shows
        // only the name field.
        if (_isAuth.value) {
            launchDefault {
                val profile = profileRepository.getLocalUserPreferences()
                loadingState.value = false
                setEmail(profile?.email.orEmpty())
                setName(profile?.fio.orEmpty())
                _showNameField.value = profile?.fio.isNullOrEmpty()
                _showEmailField.value = profile?.email.isNullOrEmpty()
            }
        } else {
            // Guests have no profile, so both fields are shown and start empty.
            loadingState.value = false
            _showNameField.value = true
            _showEmailField.value = true
        }

       launchDefault {
           // All three sources are StateFlows with initial values, so this runs at once and the
           // button starts disabled; it becomes enabled only when every trimmed input is
           // non-empty. Email format is not part of this check; trySendFeedback checks it
           // separately.
           combine(
               emailInputText,
               issueInputText,
               nameInputText
           ) { email, issue, name ->
               _isSendButtonEnable.value = email.isNotEmpty() && issue.isNotEmpty() && name.isNotEmpty()
           }.collect()
       }

        launchDefault {
            // Positive lights only the up background, Negative only the down one, and NotRated
            // clears both, so at most one is ever lit.
            isRatingButtonsEnabled.collect {
                ratingText.value = it

                when(it){
                    FeedbackRate.Positive -> {
                        _ratingUpBackgroundEnabled.value = true
                        _ratingDownBackgroundEnabled.value = false
                    }
                    FeedbackRate.Negative -> {
                        _ratingDownBackgroundEnabled.value = true
                        _ratingUpBackgroundEnabled.value = false
                    }
                    else -> {
                        _ratingUpBackgroundEnabled.value = false
                        _ratingDownBackgroundEnabled.value = false
                    }
                }
            }
        }
    }

    fun trySendFeedback(
        order: ShortOrderModel? = null,
        orderNumber: String? = null,
        category: FeedBackCategories,
    ){
        Analytics.reportEvent(
            when (category) {
                FeedBackCategories.QuestionCategory -> EVENT_TYPE.FEEDBACK_CONSULT_SEND_CLICK
                FeedBackCategories.IdeaCategory -> EVENT_TYPE.FEEDBACK_IDEA_SEND_CLICK
                FeedBackCategories.ErrorCategory -> EVENT_TYPE.FEEDBACK_ERROR_SEND_CLICK
            }
        )
        
        // Uses the validity setEmail last computed; if setEmail was never called the value is
        // still false and sending stops with the email error.
        if (!_isEmailValid.value) {
            onShowStringError.tryEmit(stringResource.emailError)
            return
        }

        var sendingMessage: String = issueInputText.value
        // Only a logged-in user's order is linked by id; a guest's order can only be named inside
        // the message text.
        val sendingOrderId = if (isAuth.value) {
            order?.id
        } else {
            null
        }

        // For a guest with an order number, the message becomes the order number, a newline and
        // the original text, all passed through the orderNumber string resource.
        if (!isAuth.value) {
            if (!orderNumber.isNullOrEmpty()) {
                sendingMessage = stringResource.orderNumber(
                    "$orderNumber\n${sendingMessage}"
                )
            }
        }

        // These strings must match ResponseToneEnum constant names, since sendFeedback converts
        // them with valueOf; NotRated sends null, which becomes ResponseToneEnum.None.
        val sendingRating = when(ratingText.value){
            FeedbackRate.Positive -> "Positive"
            FeedbackRate.Negative -> "Negative"
            else -> null
        }

        val attachTempMap = mutableMapOf<String, ByteArray>()

        // Keys are bare file names, so paths sharing a name collapse: "/a/x.jpg" and "/b/x.jpg"
        // yield a single key "x.jpg". Each path's bytes are read here.
        paths.value.forEach { path ->
            attachTempMap[path.substringAfterLast("/")] = getByteArrayFromPath(path)
        }

        sendFeedback(
            requestType = requestType,
            message = sendingMessage,
            name = nameInputText.value,
            email = emailInputText.value,
            orderId = sendingOrderId,
            requestLabel = sendingRating,
            attachments = attachTempMap
        )
    }

    private fun sendFeedback(
        requestType: RequestTypeEnum,
        message: String,
        name: String,
        email: String,
        orderId: String? = null,
        requestLabel: String? = null,
        attachments: Map<String, ByteArray>? = null
    ) {
        loadingState.value = true
        launchViewModelScope {
            // Only the attachment map's keys reach the repository. Each name is mapped back to the
            // last path in paths with that name, so in the example above only "/b/x.jpg" is sent,
            // converted by toFeedbackAttachment.
            feedbackRepository.sendFeedback(
                FeedbackTypeCode.valueOf(requestType.name),
                message,
                name,
                email,
                orderId,
                orderNum = null,
                requestLabel = requestLabel?.let { ResponseToneEnum.valueOf(it) } ?: ResponseToneEnum.None,
                tags = null,
                attachments = attachments?.keys?.mapNotNull { fileName ->
                    paths.value.lastOrNull { it.substringAfterLast("/") == fileName }
                }?.map { path -> path.toFeedbackAttachment() }
            ).also {
                // Loading is cleared on both success and failure before the result is inspected.
                loadingState.value = false
                if (it.isSuccess) {
                    val result = it.getOrNull()

                    if (isAuth.value) {
                        // A logged-in success without a dialog URL ends quietly, with no
                        // navigation and no dialog.
                        val dialogUrl = result?.dialogUrl ?: return@launchViewModelScope

                        // the chat room id is the "Uid" parameter at the end of the dialog url
                        val roomId = dialogUrl.substringAfterLast("Uid=")

                        if (roomId == null) return@launchViewModelScope

                        CommonNavigator.navigate(
                            route = Route.FeedbackChat(
                                chatUid = roomId
                            )
                        )
                    } else {
                        _showSuccessDialog.tryEmit(email)
                    }
                }
                // On failure, shows the processed error's alert message, or "Unknown error" when
                // it has none.
                it.exceptionOrNull()?.processError()?.let { error ->
                    onShowStringError.tryEmit(error.alertError?.message ?: "Unknown error")
                }
            }
        }
    }

    private val _isEmailValid = MutableStateFlow(false)

    /**
     * Accepts letters, digits, dot, underscore and hyphen before the @, then one or more
     * hyphenated labels separated by dots, and a final letters-only suffix; a suffix containing a
     * digit fails. matches requires the whole string to fit.
     */
    private val emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+".toRegex()
    fun setName(text: String) {
        // Collapses repeated whitespace rather than removing it all, so spaces inside a full name
        // remain.
        nameInputText.value = text.trimRepeatWhitesSpace()
    }

    fun setEmail(text: String) {
        // All whitespace is stripped before storing and validating, so a pasted address with stray
        // spaces can still match.
        text.trimAllWhitesSpace().let {
            emailInputText.value = it
            _isEmailValid.value = it.matches(emailPattern)
        }
    }

    fun setIssue(text: String) {
        issueInputText.value = text.trimRepeatWhitesSpace()
    }

    fun onRatingUpClick(category: FeedBackCategories) {
        Analytics.reportEvent(
            when (category) {
                FeedBackCategories.QuestionCategory -> EVENT_TYPE.FEEDBACK_CONSULT_LIKE_CLICK
                FeedBackCategories.IdeaCategory -> EVENT_TYPE.FEEDBACK_IDEA_LIKE_CLICK
                FeedBackCategories.ErrorCategory -> EVENT_TYPE.FEEDBACK_ERROR_LIKE_CLICK
            }
        )

        // Toggles: a click while Positive clears the rating, and a click from NotRated or Negative
        // sets Positive.
        isRatingButtonsEnabled.value =
            if (isRatingButtonsEnabled.value == FeedbackRate.Positive) FeedbackRate.NotRated
            else FeedbackRate.Positive
    }

    fun onRatingDownClick(category: FeedBackCategories) {
        Analytics.reportEvent(
            when (category) {
                FeedBackCategories.QuestionCategory -> EVENT_TYPE.FEEDBACK_CONSULT_DISLIKE_CLICK
                FeedBackCategories.IdeaCategory -> EVENT_TYPE.FEEDBACK_IDEA_DISLIKE_CLICK
                FeedBackCategories.ErrorCategory -> EVENT_TYPE.FEEDBACK_ERROR_DISLIKE_CLICK
            }
        )

        // Mirror of the up toggle: a click while Negative clears the rating, otherwise it sets
        // Negative.
        isRatingButtonsEnabled.value =
            if (isRatingButtonsEnabled.value == FeedbackRate.Negative) FeedbackRate.NotRated
            else FeedbackRate.Negative
    }

    fun reportScreenShown(category: FeedBackCategories){
        Analytics.reportEvent(
            when (category) {
                FeedBackCategories.QuestionCategory -> EVENT_TYPE.FEEDBACK_CONSULT_SHOW
                FeedBackCategories.IdeaCategory -> EVENT_TYPE.FEEDBACK_IDEA_SHOW
                FeedBackCategories.ErrorCategory -> EVENT_TYPE.FEEDBACK_ERROR_SHOW
            }
        )
    }

    fun onMessageInputClick(category: FeedBackCategories) {
        Analytics.reportEvent(
            when (category) {
                FeedBackCategories.QuestionCategory -> EVENT_TYPE.FEEDBACK_CONSULT_MESSAGE_ACTIVATED
                FeedBackCategories.IdeaCategory -> EVENT_TYPE.FEEDBACK_IDEA_MESSAGE_ACTIVATED
                FeedBackCategories.ErrorCategory -> EVENT_TYPE.FEEDBACK_ERROR_MESSAGE_ACTIVATED
            }
        )
    }
}

/**
 * An attached file as the feedback repository sends it: its name without and its type after the
 * last dot, its MIME type from that type.
 */
private fun String.toFeedbackAttachment(): FeedbackAttachmentModel {
    // Works on the full path; for "/dir/photo.JPG" name is "photo.JPG", fileType "JPG", fileName
    // "photo", and the MIME lookup uses "jpg".
    val name = substringAfterLast("/")
    // With no dot in the name, substringAfterLast returns the whole name, so "photo" gives
    // fileType "photo" and fileName "photo".
    val fileType = name.substringAfterLast(".")
    // When MimeTypeMap knows no type for the extension, mimeFileType falls back to an empty
    // string.
    return FeedbackAttachmentModel(
        filePath = this,
        fileName = name.substringBeforeLast("."),
        fileType = fileType,
        mimeFileType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType.lowercase()).orEmpty(),
        status = AttachmentStatus.Added,
    )
}
