/*
 * Drives the invite-friend screen: InviteFriendView renders the view model's state, and the view's
 * events go back through obtainEvent. A separate listener turns lifecycle events into LoadData and
 * CheckAfterResumeEvent. It also consumes one-shot actions from the view model's event channel and
 * performs each as a side effect: sharing the referral link, opening the thank-you, permission or
 * permission-denied sheets, or reading the current READ_CONTACTS status and sending it back as
 * SetPermissionStatus.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.screen

import android.Manifest
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.invitefriend.presentation.view.InviteFriendView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.core.models.invitefriend.ContactPermissionStatus
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction.CloseGetPermissionDialog
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction.ClosePermissionDeniedDialog
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction.ClosePermissionsDialog
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction.CloseThankInviteFriendDialog
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction.ProvideContactsPermissionInSettings
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction.ShareReferralLinkByNets
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction.ShareReferralLinkByPhone
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction.ShowContactsPermissionDeniedBottomSheet
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction.ShowGetContactsPermissionBottomSheet
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenAction.ShowThankInvitedUserBottomSheet
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendScreenEvent
import ru.renrevia.feature.invitefriend.domain.model.InviteFriendViewState
import ru.renrevia.feature.invitefriend.presentation.viewmodel.InviteFriendViewModel
import ru.renrevia.utils.shareText

@Composable
fun InviteFriendScreen(model: InviteFriendViewModel = koinViewModel()) {
    val state = model.state.collectAsMutableState()
    InviteFriendView(state.value, model::obtainEvent)
    // receiveAsFlow delivers each channel element once, to a single collector, so an action is
    // consumed rather than replayed.
    InviteFriendScreenListener(state.value, model.events.receiveAsFlow(), model::obtainEvent)
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun InviteFriendScreenListener(
    viewState: InviteFriendViewState,
    flow: Flow<InviteFriendScreenAction>,
    onEvent: (InviteFriendScreenEvent) -> Unit
) {
    val action = flow.collectAsMutableState()

    val owner = LocalLifecycleOwner.current
    val context = LocalContext.current
    val launcher = rememberPermissionState(permission = Manifest.permission.READ_CONTACTS)

    val shareReferralLink = stringResource(R.string.share_referral_link)

    // The observer is rebuilt only when the owner or the callback changes, so the effect below
    // does not re-register on every recomposition.
    val lifecycleEffect = remember(owner, onEvent) {
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) onEvent(InviteFriendScreenEvent.LoadData)
            if (event == Lifecycle.Event.ON_RESUME) onEvent(InviteFriendScreenEvent.CheckAfterResumeEvent)
        }
    }
    DisposableEffect(owner, lifecycleEffect) {
        // Adding an observer to a lifecycle that has already started replays ON_CREATE up to its
        // current state. So LoadData and a resume check are sent each time this effect registers.
        // The resume check is sent again whenever the screen returns to the foreground, for
        // example after the settings app.
        owner.lifecycle.addObserver(lifecycleEffect)
        onDispose { owner.lifecycle.removeObserver(lifecycleEffect) }
    }

    // The effect restarts only when the new action is not equal to the previous one, which cancels
    // work still running for the old action. An action equal to the last one does not run again.
    LaunchedEffect(action.value) {
        when (val value = action.value) {
            is ShareReferralLinkByNets -> {
                // With a prefix text P and a link L, the shared text is "P L", with the two joined
                // by one space.
                val referralLink = "$shareReferralLink ${value.referralLink}"
                context.shareText(referralLink)
            }

            is ShareReferralLinkByPhone -> return@LaunchedEffect

            is ShowThankInvitedUserBottomSheet -> {
                // viewState is the value captured when this effect started for the action, so a
                // later change to invitationMethod does not reach this navigation.
                CommonNavigator.navigate(
                    Route.ThankInviteFriend(
                        viewState.invitationMethod
                    ),
                    false
                )
            }

            CloseThankInviteFriendDialog -> return@LaunchedEffect

            is ShowGetContactsPermissionBottomSheet -> {
                CommonNavigator.navigate(Route.ContactsPermission, false)
            }

            CloseGetPermissionDialog -> return@LaunchedEffect

            is ShowContactsPermissionDeniedBottomSheet -> {
                CommonNavigator.navigate(Route.ContactsPermissionDenied, false)
            }

            ClosePermissionDeniedDialog -> return@LaunchedEffect

            is InviteFriendScreenAction.CheckContactsPermission -> {
                // Granted maps to GRANTED, and Denied with a rationale expected maps to DENIED.
                // Denied without one maps to NOT_DETERMINED, which covers both the never-asked
                // case and the case where the dialog will no longer be shown.
                val permissionStatus = when (val status = launcher.status) {
                    is PermissionStatus.Granted -> ContactPermissionStatus.GRANTED

                    is PermissionStatus.Denied -> {
                        val shouldShowRationale =
                            status is PermissionStatus.Denied && status.shouldShowRationale

                        if (!shouldShowRationale) {
                            // First request or the user tick the "Do not ask again" checkbox
                            ContactPermissionStatus.NOT_DETERMINED
                        } else {
                            ContactPermissionStatus.DENIED
                        }
                    }
                }

                onEvent(InviteFriendScreenEvent.SetPermissionStatus(permissionStatus))
            }

            ProvideContactsPermissionInSettings -> return@LaunchedEffect
            ClosePermissionsDialog -> return@LaunchedEffect
            // A null value means no action has been collected yet, so there is nothing to do.
            null -> return@LaunchedEffect
        }
    }
}
