/*
 * Loads push history through the interactor and turns it into screen-state LiveData plus one view
 * model per item. Each emission of the refresh subject starts a load, and startWith makes one run
 * at creation. Load errors are handled inside flatMap, so the outer stream survives them.
 * markAllPushesAsSeen marks unseen pushes, fires clearUnseenMessagesBadge and reports a read
 * status for every returned message; all subscriptions go into the inherited disposable.
 */
package ru.renrevia.screen.profilepushhistory.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.fcm.FcmUtils
import ru.renrevia.screen.profilepushhistory.domain.ProfPushHistoryInteractor
import ru.renrevia.screen.profilepushhistory.domain.model.PushHistoryItem

class ProfilePushHistoryViewModel(private val interactor: ProfPushHistoryInteractor)
    : BaseViewModel() {

    val back = SingleLiveEvent<Unit>()
    /**
     * Starts with progress shown and content hidden until the first result arrives.
     */
    val isContent = MutableLiveData<Boolean>().apply { value = false }
    val isEmpty = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isProgress = MutableLiveData<Boolean>().apply { value = true }
    val pushClick = SingleLiveEvent<PushHistoryItem>()
    val clearUnseenMessagesBadge = SingleLiveEvent<Unit>()

    private val refresh = PublishSubject.create<Unit>()

    val items = MutableLiveData<List<PushHistoryItemViewModel>>()

    init {
        // startWith(Unit) triggers the first load without anyone calling refresh().
        disposable += refresh
                .startWith(Unit)
                .flatMap {
                    interactor
                            .getPushHistory()
                            .toObservable()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnError { error ->
                                isRefreshing.postValue(false)
                                handleError(error)
                            }
                            .onErrorResumeNext(Observable.empty())
                }
                .subscribe(
                        { pushList ->
                            isRefreshing.postValue(false)
                            isProgress.postValue(false)
                            isError.postValue(false)
                            // A null or empty list gives isEmpty true and isContent false; any
                            // item flips both.
                            isEmpty.postValue(pushList.isNullOrEmpty())
                            isContent.postValue(!pushList.isNullOrEmpty())
                            // Example: items dated A, A, B get header flags true, false, true.
                            items.postValue(
                                    pushList.mapIndexed { index, item ->
                                        PushHistoryItemViewModel(
                                                item,
                                                // Date header is shown when the date changes from the previous item
                                                index == 0 || pushList[index - 1].getDateText() != item.getDateText()
                                        )
                                                .apply {
                                                    // This view model is the lifecycle owner here; each
                                                    // item click is forwarded as pushClick with the
                                                    // domain item.
                                                    click.observe(this@ProfilePushHistoryViewModel,
                                                            Observer {
                                                                if (it != null) pushClick.postValue(item)
                                                            })
                                                }
                                    }
                            )
                        },
                        this::handleError
                )
    }

    fun back() {
        back.postValue(Unit)
    }

    fun refresh() {
        refresh.onNext(Unit)
        // The spinner set here is cleared by either the success or the error path in init.
        isRefreshing.postValue(true)
    }

    fun markAllPushesAsSeen() {
        // Each call adds a new subscription; on success the badge event fires even when the
        // returned list is empty.
        disposable += interactor.markAllUnseenSeen()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { list ->
                            clearUnseenMessagesBadge.call()
                            for (room in list) {
                                // Sends the status "read" for each marked room's messageId.
                                FcmUtils.sendMessageStatusToServer(room.messageId, "read")
                            }
                        },
                        this::handleError
                )
    }

}
