/*
 * Drives the invite-friend screen. Each onResume checks the stored invite and share flags to
 * choose a follow-up prompt. It also loads invited users into a row list made of the header, an
 * optional title and one item per friend. Rows are posted to pendingContent, which items mirrors,
 * so the list both starts with and falls back to the header alone. The header's invite clicks and
 * error alerts are passed on through this model.
 */
package ru.renrevia.screen.profileinvitefriend.presentation.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.plusAssign

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.screen.profileinvitefriend.domain.InviteFriendInteractor
import ru.renrevia.utils.addTo
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.extensions.applySingleSchedulers

class InviteFriendViewModel(
        val interactor: InviteFriendInteractor
) : BaseViewModel() {

    private val listTitleViewModel = FriendListTitleViewModel()

    private val headerViewModel = FriendListHeaderViewModel()

    /**
     * This is the same event object as the header's, so observers here receive the header's
     * add-to-list clicks.
     */
    val inviteFriend = headerViewModel.inviteFriend

    val isShowContent = MutableLiveData<Boolean>().apply {
        this.value = true
    }

    val items = MediatorLiveData<List<BaseViewModel>>().apply {
        this.value = listOf(
                headerViewModel
        )
    }

    val pendingContent = MutableLiveData<List<BaseViewModel>>().apply {
        this.value = listOf(
                headerViewModel
        )
    }

    val isProgress = MutableLiveData<Boolean>()

    val back = SingleLiveEvent<Unit>()

    val showAbout = SingleLiveEvent<Unit>()

    val showRespectDialog = SingleLiveEvent<Unit>()

    val showSkippedShareAlert = SingleLiveEvent<Unit>()

    val errorAlert = SingleLiveEvent<String>()

    init {
        // Header errors are reposted as this model's alerts, and null values are dropped.
        headerViewModel.errorAlert.observe(this, Observer {
            if (it != null) {
                errorAlert.postValue(it)
            }
        })

        // Every change of pendingContent is forwarded to items
        var pendingValue: List<BaseViewModel> = listOf()

        val emit = {
            items.value = pendingValue
        }

        // Each new pendingContent value replaces items as a whole, so items always holds the last
        // posted list.
        items.addSource(pendingContent) {
            pendingValue = it
            emit()
        }
    }

    fun onResume() {
        // zip waits for both checks. A prompt appears only when an invite was performed: the
        // respect dialog if sharing was chosen, the skipped-share alert otherwise. Both flags are
        // then cleared, whatever their values.
        disposable += Singles.zip(
                interactor.isInvitePerformed(),
                interactor.isShareChosen()
        )
                .applySingleSchedulers()
                .subscribe({ (isInvited, shared) ->
                    if (isInvited) {
                        if (shared) {
                            showRespectDialog.call()
                        } else {
                            showSkippedShareAlert.call()
                        }
                    }
                    interactor.clearInvitePerformed()
                    interactor.clearShareChosen()
                }, {
                })

        disposable += interactor.getInvitedUsers()
                .applySingleSchedulers()
                .doOnSubscribe {
                    // Progress stays on from subscription until the load terminates, whether it
                    // succeeds or fails.
                    isProgress.postValue(true)
                }.doAfterTerminate {
                    isProgress.postValue(false)
                }
                .subscribe({
                    // Sorted with the latest validUntil first, so of values 10 and 20 the friend
                    // with 20 is listed first.
                    val invitedFriendList = it.sortedByDescending { it.validUntil }.map {
                        FriendItemViewModel(it)
                    }.toMutableList<BaseViewModel>()

                    headerViewModel.hasInvitedFriends.postValue(invitedFriendList.isNotEmpty())

                    // The title row is added only when at least one friend exists, while the
                    // header is always added. An empty result therefore shows the header alone.
                    if (invitedFriendList.isNotEmpty()) {
                        listTitleViewModel.addTo(invitedFriendList, 0)

                    }
                    headerViewModel.addTo(invitedFriendList, 0)
                    pendingContent.postValue(invitedFriendList)
                }, this::proceedError)
    }

    /**
     * On a load failure the list is reset to the header alone before the shared error handling
     * runs.
     */
    private fun proceedError(error: Throwable) {
        pendingContent.postValue(listOf(
                headerViewModel
        ))
        handleError(error)
    }

    fun aboutClick() {
        Analytics.logEvent(Event.FIND_OUT_CLICK)
        showAbout.call()
    }

    fun back() {
        back.postValue(Unit)
    }
}
