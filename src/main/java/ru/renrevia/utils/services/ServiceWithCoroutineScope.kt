/*
 * Gets repositories from the DI container, keeps one shared background coroutine scope, and runs
 * logout and push-token sync in that scope. Because the scope uses a SupervisorJob, one failed
 * launch does not cancel the scope for later calls.
 */
package ru.renrevia.utils.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.kodein.di.instance

import ru.renrevia.di.Inject
import ru.renrevia.domain.core.IProfileRepository
import ru.renrevia.domain.core.IUserNotificationChecker
import ru.renrevia.domain.feedback.IFcmRepository
import ru.renrevia.utils.managers.bottomnavview.IBottomMenuChanger

@Deprecated("This service will delete after refactoring notification")
object ServiceWithCoroutineScope {

	internal val profileRepository = Inject.di.instance<IProfileRepository>()

	private val notificationChecker = Inject.di.instance<IUserNotificationChecker>()

	private val bottomMenuChanger by lazy { Inject.di.instance<IBottomMenuChanger>() }

	internal val fcmRepository = Inject.di.instance<IFcmRepository>()

	internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

	fun logout() {
		scope.launch {
			profileRepository.logout()
			// Runs in the same coroutine after logout returns, so the menu is refreshed only after
			// logout finishes.
			bottomMenuChanger.updateBottomMenu()
		}
	}

	fun updateCurrentTokenFcm() {
		// The token is refreshed only when notifications are enabled and a user is logged in.
		// Otherwise it is deleted: for example, a logged-in user with notifications disabled loses
		// the token.
		notificationChecker.isNotificationEnabled { isEnable ->
			scope.launch {
				if (isEnable && LordeniaServices.propertyDelegates.isUserLoggedIn()) {
					fcmRepository.updateCurrentToken()
				} else {
					fcmRepository.deletePushToken()
				}
			}
		}
	}

}
