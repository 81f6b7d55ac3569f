/*
 * Backs the list header row. A click logs the add-friend analytics event and then fires the
 * one-shot inviteFriend event. The parent screen model sets hasInvitedFriends after each list
 * load.
 */
package ru.renrevia.screen.profileinvitefriend.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.call
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class FriendListHeaderViewModel : BaseViewModel() {

    val errorAlert = SingleLiveEvent<String>()

    val inviteFriend = SingleLiveEvent<Unit>()

    val hasInvitedFriends = MutableLiveData<Boolean>()

    fun addToListClick() {
        Analytics.logEvent(Event.ADD_FRIEND_CLICK)
        inviteFriend.call()
    }
}
