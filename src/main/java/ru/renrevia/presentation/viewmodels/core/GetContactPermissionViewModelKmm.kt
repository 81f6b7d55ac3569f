/*
 * Handles the contacts-permission prompt: accepting logs an analytics event and asks the
 * permission manager for contact access, passing the save step as its callback, while refusing
 * logs a different event and saves immediately.
 */
package ru.renrevia.presentation.viewmodels.core

import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.permissions.PermissionEnum
import ru.renrevia.utils.managers.permissions.PermissionManager
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

abstract class GetContactPermissionViewModelKmm: BaseViewModel() {
    val permissionManager: PermissionManager = Inject.di.instance()
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()

    fun getPermission() {
        Analytics.reportEvent(EVENT_TYPE.ALLOW_ACCESS_CLICK)
        permissionManager.requestPermissions(PermissionEnum.CONTACTS) {
            saveGetContactPermission()
        }
    }

    fun saveGetContact() {
        Analytics.reportEvent(EVENT_TYPE.REFUSE_ACCESS_CLICK)
        saveGetContactPermission()
    }

    private fun saveGetContactPermission() {
        // The save runs in the view model's coroutine scope, and the flag is stored before the
        // refresh signal is emitted, so collectors of onRefresh see the saved state.
        launchViewModelScope {
            sharedPreferenceManager.saveGetContactPermission()
            OnRefreshObject.onRefresh.emit(Unit)
        }
    }
}
