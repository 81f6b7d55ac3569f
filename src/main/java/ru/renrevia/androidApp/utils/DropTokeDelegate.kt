/*
 * Registers a listener with HandlerError that, on a dropped token, shows a non-cancellable auth
 * error dialog on MainActivity whose action navigates to login, then logs out and refreshes the
 * bottom menu off the main thread. The dialog field keeps drops from stacking dialogs. No drop is
 * handled until initDropTokeDelegate has been called.
 */
package ru.renrevia.androidApp.utils

import android.app.Activity
import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.androidApp.MainActivity
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.IProfileRepository
import ru.renrevia.ktor.HandlerError
import ru.renrevia.utils.managers.bottomnavview.IBottomMenuChanger
import ru.renrevia.utils.managers.navigation.IMainNavigator
import ru.renrevia.utils.managers.navigation.models.NavParams
import ru.renrevia.utils.managers.navigation.models.NavType
import ru.renrevia.utils.managers.resourses.MRString
import ru.renrevia.utils.updateDynamicShortcuts
import java.lang.ref.WeakReference

class DropTokeDelegate : IDropTokeDelegate {

    /**
     * Last dialog shown; while it is visible, further drops are ignored.
     */
    private var dialog: Dialog? = null

    override fun initDropTokeDelegate(activity: Activity) {
        // On a dropped token: show the login dialog once, then log out in the background
        val activityRef = WeakReference(activity)
        HandlerError.setDropTokenListener {
            val activity = activityRef.get()
            if (dialog?.isShowing != true) {
                if (activity is MainActivity) {
                    activity.lifecycleScope.launch {
                        val txt = stringRes.tokenErrorLoginMessage
                        activity.updateDynamicShortcuts(false)
                        dialog = activity.showAuthErrorDialog(
                            txt,
                            {
                                navigationService.navigate(
                                    NavParams(
                                        navType = NavType.LoginNT,
                                    )
                                )
                            },
                            cancellable = false,
                            cancelOnTouchOutside = false
                        )
                        // Runs after the dialog is shown, as a child of the lifecycle scope, so it
                        // is cancelled if the activity is destroyed.
                        launch(Dispatchers.IO) {
                            profileRepository.logout()
                            bottomMenuChanger.updateBottomMenu()
                        }
                    }
                }
            }
        }
    }

    /**
     * These collaborators are resolved from Inject.di on first use, inside the listener.
     */
    private val profileRepository: IProfileRepository by lazy { Inject.di.instance() }
    private val navigationService: IMainNavigator by lazy { Inject.di.instance() }
    private val stringRes: MRString by lazy { Inject.di.instance() }
    private val bottomMenuChanger: IBottomMenuChanger by lazy { Inject.di.instance() }

}
