/*
 * Backs a feedback form whose texts, visible fields and analytics events depend on the category
 * string (Question, Idea or Error) and on whether a profile exists. The constructor reads the
 * profile once and derives from it the visibility flags, the order list request and two
 * MediatorLiveData values. Those values decide whether the send button is enabled and whether the
 * message box gets a top margin. Views write email, name, message, order number and chosen order
 * into the LiveData fields. onSendClick validates them and hands them to sendFeedback, which posts
 * either openSuccess or openRecentDialog, while thumb clicks cycle rating, whose observer
 * recolours the two rating buttons.
 */
package ru.renrevia.screen.feedbacknewissue.presentation.viewmodel

import android.util.Patterns
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.rxkotlin.plusAssign
import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor
import ru.renrevia.screen.orderlist.domain.OrderListInteractor
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.screen.profile.domain.ProfInteractor
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers

class FeedbackNewIssueViewModel(
    private val category: String,
    private val interactor: FeedbackInteractor,
    private val profInteractor: ProfInteractor,
    private val orderListInteractor: OrderListInteractor
) : BaseViewModel() {

    private companion object {
        /**
         * Used in init to request the first page of orders with at most five entries for the order
         * spinner.
         */
        const val INIT_PAGE_NUMBER = 0
        const val SHOW_ORDERS_SIZE = 5
    }

    //EVENTS
    val back = SingleLiveEvent<Unit>()
    val openSuccess = SingleLiveEvent<String>() // param is fromEmail
    val openRecentDialog = SingleLiveEvent<String>()

    val isProgress = MutableLiveData<Boolean>().apply { value = false }

    //INFO
    val isAuthed = MutableLiveData<Boolean>()
    /**
     * Unknown categories fall back to the Question texts, both here and in messageHint.
     */
    val title = MutableLiveData<String>().apply {
        value = when (category) {
            "Question" -> "Консультация по товару"
            "Idea" -> "Предложить идею"
            "Error" -> "Вопрос/проблема"
            else -> "Консультация по товару"
        }
    }
    val messageHint = MutableLiveData<String>().apply {
        value = when (category) {
            "Question" -> "Задайте вопрос и получите консультацию по товару"
            "Idea" -> "Напишите свою идею и помогите нам стать лучше"
            "Error" -> "Сообщите нам об ошибке или задайте вопрос о работе Приложения"
            else -> "Задайте вопрос и получите консультацию по товару"
        }
    }

    val orderNumber = MutableLiveData<String>() // for unauthorised, user should enter number
    val chosenOrder = MutableLiveData<OrderInList>() // for authorised


    //PROFILE
    val profile = profInteractor.getProfile()


    val email = MutableLiveData<String>() // to edit on view
    val name = MutableLiveData<String>() // to edit on view
    val message = MutableLiveData<String>() // to edit on view

    val rating = MutableLiveData<Boolean>() // null means nothing is chosen, true means like is chosen, false means dislike is chosen

    /**
     * Both rating backgrounds start in the neutral colour, matching a null rating before the
     * observer in init runs.
     */
    val rateUpBgColorId = MutableLiveData<Int>().apply { value = R.color.color_icon_20 }
    val rateDownBgColorId = MutableLiveData<Int>().apply { value = R.color.color_icon_20 }

    val underlineColor = MutableLiveData<Int>().apply { value = R.color.color_delimiter }

    val isShowOrderNumberText = MutableLiveData<Boolean>()
    val isShowOrderNumberSpinner = MutableLiveData<Boolean>()
    /**
     * Starts false and is recomputed by the sources added in init whenever message, email or name
     * changes.
     */
    val isSendEnabled = MediatorLiveData<Boolean>().apply { value = false }

    val isShowEmail = MutableLiveData<Boolean>()
    val isShowName = MutableLiveData<Boolean>()
    /**
     * Only ever switches from false to true: it turns on as soon as any field above the message is
     * reported visible.
     */
    val isShowTopMessageMargin = MediatorLiveData<Boolean>().apply { value = false }

    val orders = MutableLiveData<List<OrderInList>>()

    init {
        // profile is read once at construction, and every later branch in this class uses that
        // same reference.
        isAuthed.postValue(profile != null)

        // Maps the three rating states to the two button backgrounds: the chosen side gets the
        // link colour, the other stays neutral, and null resets both.
        rating.observe(this, Observer {
            if (it == true) {
                rateUpBgColorId.postValue(R.color.color_link_and_icon)
                rateDownBgColorId.postValue(R.color.color_icon_20)
            } else if (it == false) {
                rateUpBgColorId.postValue(R.color.color_icon_20)
                rateDownBgColorId.postValue(R.color.color_link_and_icon)
            } else {
                rateUpBgColorId.postValue(R.color.color_icon_20)
                rateDownBgColorId.postValue(R.color.color_icon_20)
            }
        })

        // The order number field and the order spinner are mutually exclusive and appear only for
        // the Error category; which one appears depends on whether a profile exists.
        isShowOrderNumberText.postValue(category == "Error" && profile == null)
        isShowOrderNumberSpinner.postValue(category == "Error" && profile != null)
        // Name and email inputs are shown only when the profile lacks a non-blank value, which
        // includes the case of no profile at all.
        isShowName.postValue(profile?.name.isNullOrBlank())
        isShowEmail.postValue(profile?.email.isNullOrBlank())

        // Shared by the four sources below; once any source reports true the flag stays true, so
        // later false values never remove the margin.
        var isTopMarginShowing = false
        val updateTopMessageMargin = {
            isShowTopMessageMargin.value = isTopMarginShowing
        }

        isShowTopMessageMargin.addSource(isShowOrderNumberSpinner) {
            if (it && !isTopMarginShowing) {
                isTopMarginShowing = true
                updateTopMessageMargin()
            }
        }

        isShowTopMessageMargin.addSource(isShowOrderNumberText) {
            if (it && !isTopMarginShowing) {
                isTopMarginShowing = true
                updateTopMessageMargin()
            }
        }

        isShowTopMessageMargin.addSource(isShowEmail) {
            if (it && !isTopMarginShowing) {
                isTopMarginShowing = true
                updateTopMessageMargin()
            }
        }

        isShowTopMessageMargin.addSource(isShowName) {
            if (it && !isTopMarginShowing) {
                isTopMarginShowing = true
                updateTopMessageMargin()
            }
        }

        //getting orders if authorized
        if (profile != null) {
            // Failures go to handleError and still post an empty list, so observers of orders
            // always receive a value.
            disposable += orderListInteractor.getOrderList(INIT_PAGE_NUMBER, SHOW_ORDERS_SIZE)
                .applySingleSchedulers()
                .subscribe({
                    orders.postValue(it)
                }, {
                    handleError(it)
                    orders.postValue(emptyList())
                })
        }

        // Fields supplied by the profile start ready and get no source below, so they cannot
        // disable the button. Example: a profile with an email but a blank name starts with
        // emailReady true and nameReady false, so sending is enabled only once both message and
        // name are non-blank.
        var messegeReady = false
        var emailReady = profile?.email.isNullOrBlank().not()
        var nameReady = profile?.name.isNullOrBlank().not()

        val updateSendEnabled = {
            isSendEnabled.value = messegeReady && emailReady && nameReady
        }

        isSendEnabled.addSource(message) {
            messegeReady = it.isNullOrBlank().not() // message is mandatory field
            updateSendEnabled()
        }

        if (!(profile != null && profile?.email.isNullOrBlank().not())) { // add listener only if we don't have valid email from profile
            isSendEnabled.addSource(email) {
                emailReady = it.isNullOrBlank().not()
                updateSendEnabled()
            }
        }

        if (!(profile != null && profile?.name.isNullOrBlank().not())) { // add listener only if we don't have valid name from profile
            isSendEnabled.addSource(name) {
                nameReady = it.isNullOrBlank().not()
                updateSendEnabled()
            }
        }
    }

    fun back() {
        back.postValue(Unit)
    }

    /**
     * Analytics is logged before any validation, so it fires even for rejected attempts; unknown
     * categories log nothing. Validation then runs in order: a blank message returns silently,
     * then email presence, email format and name are checked, each failure posting one error text
     * and stopping.
     */
    fun onSendClick() {
        when (category) {
            "Question" -> {
                Analytics.logEvent(Event.FEEDBACK_CONSULT_SEND_CLICK)
            }
            "Error" -> {
                Analytics.logEvent(Event.FEEDBACK_ERROR_SEND_CLICK)
            }
            "Idea" -> {
                Analytics.logEvent(Event.FEEDBACK_IDEA_SEND_CLICK)
            }
        }
        // The return inside let exits onSendClick itself, not just the lambda.
        var messageText = message.value.let {
            if (it.isNullOrBlank()) return
            it
        }

        // A non-blank profile email takes precedence over the typed one; the same rule applies to
        // the name below.
        val fromEmail = if(profile?.email.isNullOrBlank().not()) profile?.email else email.value

        if (fromEmail.isNullOrBlank()) {
            showError.postValue("Укажите email")
            return
        }

        // The whole string must match Android's Patterns.EMAIL_ADDRESS regex.
        if (Patterns.EMAIL_ADDRESS.matcher(fromEmail).matches().not()) {
            showError.postValue("Укажите корректный email")
            return
        }

        val fromName = if(profile?.name.isNullOrBlank().not()) profile?.name else name.value
        if (fromName.isNullOrBlank()) {
            showError.postValue("Укажите Имя")
            return
        }

        val orderId: String?

        if (profile == null) {
            val orderN = orderNumber.value
            if (orderN.isNullOrEmpty().not()) { // add to  text
                messageText = "Заказ №$orderN\n$messageText"
            }

            orderId = null
        } else {
            // Null when the spinner's first position was selected or no order was chosen.
            orderId = chosenOrder.value?.id
        }
        // rating.value is sent as is, so null means no rating was picked.
        sendFeedback(category, messageText, fromName, fromEmail, orderId, rating.value)
    }

    private fun sendFeedback(
        category: String,
        text: String?,
        fromName: String?,
        fromEmail: String?,
        orderId: String?,
        rating: Boolean?
    ) {
        // Null text and name become empty strings; email, order id and rating pass through
        // unchanged.
        disposable += interactor.sendFeedback(category, text.orEmpty(), fromName.orEmpty(), fromEmail, orderId, rating)
            .applySingleSchedulers()
            .subscribe({
                // The event that follows success depends on the profile: guests get the success
                // screen with their email, and signed-in users get a dialog fed with the string
                // returned by the interactor.
                if (profile == null) {
                    openSuccess.postValue(fromEmail)
                } else {
                    openRecentDialog.postValue(it)
                }
            }, ::handleError)
    }

    fun onThumbUpClick() {
        when (category) {
            "Question" -> {
                Analytics.logEvent(Event.FEEDBACK_CONSULT_LIKE_CLICK)
            }
            "Idea" -> {
                Analytics.logEvent(Event.FEEDBACK_IDEA_LIKE_CLICK)

            }
            "Error" -> {
                Analytics.logEvent(Event.FEEDBACK_ERROR_LIKE_CLICK)

            }
        }
        // Toggles like: if like is already chosen the rating is cleared, otherwise like is
        // selected. The decision reads the current value, not a value that was posted but not yet
        // applied.
        rating.postValue(if (rating.value == true) null else true)
    }

    fun onThumbDownClick() {
        when (category) {
            "Question" -> {
                Analytics.logEvent(Event.FEEDBACK_CONSULT_DISLIKE_CLICK)

            }
            "Idea" -> {
                Analytics.logEvent(Event.FEEDBACK_IDEA_DISLIKE_CLICK)
            }
            "Error" -> {
                Analytics.logEvent(Event.FEEDBACK_ERROR_DISLIKE_CLICK)
            }
        }
        // Mirror of onThumbUpClick for dislike: false becomes null, while null or true becomes
        // false.
        rating.postValue(if (rating.value == false) null else false)
    }

    fun orderPositionSelected(position: Int) {
        // Position 0 gives index -1 and so a null order, which clears chosenOrder; position 3 maps
        // to the third order at index 2.
        val order = orders.value?.getOrNull(position - 1) // the first position is not an order
        if (order != null) {
            Analytics.logEvent(Event.FEEDBACK_ERROR_ORDER_SELECT)
        }
        chosenOrder.postValue(order)
    }

    /**
     * Only logs one analytics event per category; unknown categories log nothing.
     */
    fun onMessageInputClick() {
        when (category) {
            "Question" -> {
                Analytics.logEvent(Event.FEEDBACK_CONSULT_MESSAGE_ACTIVATED)
            }
            "Idea" -> {
                Analytics.logEvent(Event.FEEDBACK_IDEA_MESSAGE_ACTIVATED)
            }
            "Error" -> {
                Analytics.logEvent(Event.FEEDBACK_ERROR_MESSAGE_ACTIVATED)
            }
        }
    }

}
