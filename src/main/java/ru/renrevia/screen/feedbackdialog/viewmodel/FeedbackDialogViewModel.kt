/*
 * Drives one feedback dialog screen through a state machine held in a BehaviorSubject. The first
 * subscription in init maps each distinct state to a Single that produces the next state and
 * pushes it back into the same subject, so loading, refreshing and sending follow each other
 * without outside calls. The second subscription debounces the states by 200 ms and turns them
 * into LiveData flags, the title and the message item list for the view. User actions and a
 * 30-second timer feed the refresh and sendMessage subjects, which are only listened to while the
 * machine waits in Idle or Error.
 */
package ru.renrevia.screen.feedbackdialog.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.feature.feedback.data.model.FeedbackStatus as DialogStatus
import ru.renrevia.screen.feedback.domain.interactor.FeedbackInteractor
import ru.renrevia.screen.feedback.domain.model.DialogMessage
import ru.renrevia.screen.feedback.domain.model.FeedbackHistoryItem
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applyCompletableSchedulers
import ru.renrevia.utils.extensions.applySingleSchedulers

/**
 * ViewModel for a single feedback dialog identified by [dialogUid]
 *
 * Initial state is FeedbackDialogListState.Loading
 *
 * State changes:
 *   Loading -> Content.Idle or Loading -> Error
 *   Error -> Loading on refresh
 *   Content.Idle -> Content.Refreshing or Content.Idle -> Content.SendMessage
 *   Content.SendMessage -> Content.Refreshing -> Content.Idle
 */
class FeedbackDialogViewModel(
    private var dialogUid: String,
    private val interactor: FeedbackInteractor
) : BaseViewModel() {

    /**
     * Content (page) state changes are marked with [isContent]
     * Among the possible states are:
     *  [Content.Idle]
     *  [Content.Refreshing]
     *  [Content.SendMessage]
     */
    private val state =
        BehaviorSubject.createDefault<FeedbackDialogListState>(FeedbackDialogListState.Loading)

    /**
     * Without replay, an emission while the machine is in Loading, Refreshing or SendMessage has
     * no listener and is dropped.
     */
    private val refresh = PublishSubject.create<Unit>()
    private val sendMessage = PublishSubject.create<Unit>()

    /**
     * One-shot event posted by back() for the view to close the dialog.
     */
    val back = SingleLiveEvent<Unit>()
    /**
     * The starting values match the initial Loading state, so the view shows progress before the
     * first debounced state arrives.
     */
    val isContent = MutableLiveData<Boolean>().apply { value = false }
    val isEmpty = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isProgress = MutableLiveData<Boolean>().apply { value = true }
    val title = MutableLiveData<String>().apply { value = "Обращение" }
    val message = MutableLiveData<String>()
    val isClosed = MutableLiveData<Boolean>().apply { value = true }
    val items = MutableLiveData<List<BaseViewModel>>()

    /**
     * Replaced on each reschedule, because a cancelled Timer cannot schedule new tasks.
     */
    private var timerBgRefresh = Timer()

    init {
        // switchMap drops the Single of the previous state, so only the current state's transition
        // can emit. Loading and Error are objects and repeat as equal, but Content classes don't
        // override equals, so each new Idle instance passes distinctUntilChanged even when it
        // holds the same dialog.
        disposable += state
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .switchMap { oldState -> when (oldState) {
                is FeedbackDialogListState.Loading -> loadInitial()
                is FeedbackDialogListState.Error -> subscribeErrorState()
                is FeedbackDialogListState.Content.Idle -> subscribeIdle(oldState)
                is FeedbackDialogListState.Content.Refreshing -> subscribeRefreshing(oldState)
                is FeedbackDialogListState.Content.SendMessage -> performSendMessage(oldState)
            }.toObservable() }
            .subscribe(state::onNext, ::handleError)

        // With the 200 ms debounce, short-lived states such as SendMessage followed quickly by
        // Refreshing may never reach the view.
        disposable += state
            .distinctUntilChanged()
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                isContent.postValue(state is FeedbackDialogListState.Content)
                // isError is posted here but not declared in this class.
                isError.postValue(state is FeedbackDialogListState.Error)
                isRefreshing.postValue(state is FeedbackDialogListState.Content.Refreshing)
                isProgress.postValue(state is FeedbackDialogListState.Loading)

                if (state is FeedbackDialogListState.Content.Idle) {
                    // Takes the uid from the loaded dialog when there is one, so later loads and
                    // sends use it; otherwise it keeps the previous uid.
                    dialogUid = state.dialog?.uid ?: dialogUid
                    title.postValue("Обращение ${state.dialog?.formattedDate}")
                    val messages = state.dialog?.messages
                        ?.filter { !it.text.isNullOrBlank() }
                    // Only the last message left after filtering gets the date shown: of three
                    // messages with one blank text, two items remain and only the second has
                    // isShowDate true.
                    val messageItems = messages
                        ?.mapIndexed { i, item -> createItem(item, i == messages.lastIndex) }
                    val newItems =  messageItems?.toMutableList() ?: mutableListOf()

                    val dialogStatus = state.dialog?.status
                    val isClosed = dialogStatus == DialogStatus.Closed
                    this.isClosed.postValue(isClosed)

                    // Each Idle state of an open dialog restarts the 30-second countdown, so
                    // refreshes repeat only while the dialog stays open. Once it is closed, no
                    // further timer is scheduled.
                    if (!isClosed) {
                        resetBackgroundRefresh()
                    }

                    this.items.postValue(newItems)
                }
            }, ::handleError)
    }

    /**
     * Schedules a single refresh 30 seconds from now. The task runs on the Timer's own thread and
     * calls refresh.onNext from there.
     */
    private fun resetBackgroundRefresh() {
        timerBgRefresh.cancel()
        timerBgRefresh = Timer()
        timerBgRefresh.schedule(object : TimerTask() {
            override fun run() {
                refresh.onNext(Unit)
            }
        }, REFRESH_TIMER_INTERVAL_MILLIS)
    }

    /**
     * Cancels a pending background refresh so its task doesn't fire after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        timerBgRefresh.cancel()
    }

    fun back() {
        back.postValue(Unit)
    }

    fun clickSend() {
        Analytics.logEvent(Event.FEEDBACK_DIALOG_SEND_CLICK)
        sendMessage.onNext(Unit)
    }

    fun onMessageInputClick() {
        Analytics.logEvent(Event.FEEDBACK_DIALOG_MESSAGE_ACTIVATED)
    }

    /**
     * Sets the refreshing flag right away instead of waiting for the debounced Refreshing state.
     */
    fun refresh() {
        refresh.onNext(Unit)
        isRefreshing.postValue(true)
    }

    /**
     * Retrieve dialog items by its [dialogUid]
     *
     * If it succeeds, the state changes to [FeedbackDialogListState.Content.Idle]
     * Otherwise it changes to [FeedbackDialogListState.Error]
     */
    private fun loadInitial(): Single<FeedbackDialogListState> =
        interactor.getFeedback(dialogUid).applySingleSchedulers()
        .map<FeedbackDialogListState> { FeedbackDialogListState.Content.Idle(it) }
        .onErrorReturn {
            // Errors become the Error state instead of ending the stream, so a later refresh can
            // move back to Loading.
            handleError(it)
            FeedbackDialogListState.Error
        }

    /**
     * A failed reload keeps the dialog already shown by returning Idle with it.
     */
    private fun subscribeRefreshing(oldState: FeedbackDialogListState.Content) =
        interactor.getFeedback(dialogUid).applySingleSchedulers()
            .map<FeedbackDialogListState> { FeedbackDialogListState.Content.Idle(it) }
            .onErrorReturn {
                handleError(it)
                FeedbackDialogListState.Content.Idle(oldState.dialog)
            }

    /**
     * A null or blank message gives a new Idle with the same dialog, which restarts subscribeIdle.
     * A successful send clears the input and the stored draft, then moves to Refreshing to reload
     * the dialog. A failed send keeps the typed text.
     */
    private fun performSendMessage(oldState: FeedbackDialogListState.Content) =
        (message.value?.takeIf { it.isNotBlank() }?.let { msg ->
            interactor.sendMessage(dialogUid, msg)
                .applyCompletableSchedulers()
                .toSingle<FeedbackDialogListState> {
                    message.postValue("")
                    interactor.saveMessageDraft(dialogUid, null)
                    FeedbackDialogListState.Content.Refreshing(oldState.dialog)
                }
        } ?: Single.just<FeedbackDialogListState>(FeedbackDialogListState.Content.Idle(oldState.dialog)))
            .onErrorReturn {
                handleError(it)
                FeedbackDialogListState.Content.Idle(oldState.dialog)
            }

    /**
     * This state can be changed into [Content.Refreshing] or [Content.SendMessage]
     *
     * Subscribed to 2 observables:
     *   - [refresh]
     *   - [sendMessage]
     * The first emission of either is mapped to
     *   FeedbackDialogListState.Content.Refreshing or FeedbackDialogListState.Content.SendMessage respectively
     */
    private fun subscribeIdle(oldState: FeedbackDialogListState.Content) =
        Observable.merge(
            refresh.map<FeedbackDialogListState> { FeedbackDialogListState.Content.Refreshing(oldState.dialog) },
            sendMessage.map<FeedbackDialogListState> { FeedbackDialogListState.Content.SendMessage(oldState.dialog) }
        ).firstOrError()

    /**
     * Only a refresh leaves the Error state, and it goes back to Loading for a full reload.
     */
    private fun subscribeErrorState() = refresh
        .map<FeedbackDialogListState> { FeedbackDialogListState.Loading }
        .firstOrError()

    /**
     * Messages whose own flag is true use the own-message item; false and null both use the answer
     * item.
     */
    private fun createItem(item: DialogMessage, isShowDate: Boolean): BaseViewModel = when (item.own) {
        true -> FeedbackDialogMessageOwnViewModel(item, isShowDate)
        else -> FeedbackDialogMessageAnswerViewModel(item, isShowDate)
    }

    /**
     * Stores the draft under the given uid, which can differ from this ViewModel's dialogUid.
     */
    fun saveMessageDraft(dialogUid: String, draft: String?) {
        interactor.saveMessageDraft(dialogUid, draft)
    }

    fun restoreMessageDraft(dialogUid: String) {
        message.postValue(interactor.getMessageDraft(dialogUid))
    }

    /**
     * Each Content state carries the dialog, so every transition can pass on the last loaded data.
     */
    sealed class FeedbackDialogListState {
        object Loading : FeedbackDialogListState()
        object Error : FeedbackDialogListState()
        sealed class Content : FeedbackDialogListState() {
            abstract val dialog: FeedbackHistoryItem?
            class Idle(override val dialog: FeedbackHistoryItem?) : Content()
            class Refreshing(override val dialog: FeedbackHistoryItem?) : Content()
            class SendMessage(override val dialog: FeedbackHistoryItem?) : Content()
        }
    }

    companion object {
        /**
         * 30,000 ms, the delay before the background refresh of an open dialog.
         */
        const val REFRESH_TIMER_INTERVAL_MILLIS = 1000L * 30
    }
}
