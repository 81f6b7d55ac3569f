/*
 * Connects the invite-friend view model to Android UI. The screen renders the view state and sends
 * user events to obtainEvent. A separate listener turns one-shot actions from the view model into
 * platform work: share choosers, the contacts permission request, the app settings page and three
 * modal bottom sheets. Each sheet's visibility is held in a local remembered flag, and closing
 * branches animate the sheet shut before clearing that flag. Lifecycle create and resume are also
 * reported to the view model as events.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.bottomsheet.ContactPermissionDeniedBottomSheet
import ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.bottomsheet.GetContactPermissionBottomSheet
import ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.bottomsheet.ShowThankInviteSheet
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.collectAsStateMultiplatform
import ru.renrevia.domain.core.models.invitefriend.ContactPermissionStatus
import ru.renrevia.feature.invitefriend.domain.model.InvitationMethod
import ru.renrevia.domain.core.models.invitefriend.InviteFriendScreenAction
import ru.renrevia.domain.core.models.invitefriend.InviteFriendScreenEvent
import ru.renrevia.domain.core.models.invitefriend.InviteFriendViewState
import ru.renrevia.presentation.viewmodels.core.invitefriend.InviteFriendViewModel
import ru.renrevia.utils.startShareChooserIntent

/**
 * Entry composable. It collects the view state and hands the same state and the same obtainEvent
 * reference to both the view and the listener, so the two always talk to one view model.
 */
@Composable
fun InviteFriendScreen(
    viewModel: InviteFriendViewModel = viewModel()
) {
    val state: InviteFriendViewState by viewModel.viewState.collectAsStateMultiplatform()

    InviteFriendView(
        state = state,
        viewEventHandler = viewModel::obtainEvent
    )

    InviteFriendScreenListener(
        state = state,
        action = viewModel.viewAction,
        viewEventHandler = viewModel::obtainEvent
    )
}

/**
 * Composes nothing apart from the three bottom sheets. It reacts to actions from the view model
 * and to lifecycle events, and reports its results back through viewEventHandler.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalPermissionsApi::class)
@Composable
fun InviteFriendScreenListener(
    state: InviteFriendViewState,
    action: Flow<InviteFriendScreenAction?>,
    viewEventHandler: (InviteFriendScreenEvent) -> Unit
) {
    // The LaunchedEffect below is keyed on this value, so it reruns only when the held action
    // changes by equality.
    val actionState = action.collectAsMutableState()

    val coroutine = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    val ctx = LocalContext.current
    // The strings are resolved here because stringResource is composable and cannot be called
    // inside the effect or the completion callbacks below.
    val shareReferralLinkTitle = stringResource(id = R.string.share_referral_link)
    val shareReferralLinkNetsTitle = stringResource(id = R.string.share_referral_link_in_nets)


    // The result callback ignores the user's answer and resends the phone-contacts selection. The
    // view model then decides again, usually after asking for a CheckContactsPermission.
    val contactsPermissionState = rememberPermissionState(
        permission = Manifest.permission.READ_CONTACTS,
        onPermissionResult = {
            viewEventHandler(InviteFriendScreenEvent.OnInvitationMethodSelected(
                invitationMethodName = InvitationMethod.PHONE_CONTACTS.name
            ))
        }
    )

    // Rejecting Hidden keeps the thank-you sheet from being dismissed by a swipe. It is closed
    // through its callbacks and the flag below.
    val showThankInvitedUserBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden }
    )

    val contactsPermissionPermissionBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    val contactsPermissionDeniedBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // These flags decide whether each sheet is composed at all. The sheet states above only drive
    // the show and hide animation.
    val showThankInvitedUserBottomSheet = remember {
        mutableStateOf(false)
    }

    val showGetContactsPermissionBottomSheet = remember {
        mutableStateOf(false)
    }

    val showContactsPermissionDeniedBottomSheet = remember {
        mutableStateOf(false)
    }

    // Keyed on lifecycleOwner, so a new owner gets a fresh observer and onDispose removes the old
    // one. LifecycleRegistry replays past events to a newly added observer, so ON_CREATE can still
    // arrive after the screen is first composed.
    DisposableEffect(lifecycleOwner) {
        with(lifecycleOwner) {
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        viewEventHandler(InviteFriendScreenEvent.OnLifecycleOnCreate)
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        viewEventHandler(InviteFriendScreenEvent.OnLifecycleOnResume)
                    }
                    else -> {}
                }
            }

            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

            onDispose {
                // Inside the with block, lifecycle resolves to lifecycleOwner.lifecycle.
                lifecycle.removeObserver(lifecycleObserver)
            }
        }
    }

    if (showThankInvitedUserBottomSheet.value) {
        ShowThankInviteSheet(
            bottomSheetState = showThankInvitedUserBottomSheetState,
            invitedInvitationMethod = state.invitationMethod,
            onInviteFriendClose = {
                viewEventHandler(InviteFriendScreenEvent.CloseThankInviteFriendDialog)
            },
            onInviteFriendInviteAnotherFriend = {
                viewEventHandler(InviteFriendScreenEvent.OnInviteAnotherFriend)
            }
        )
    }

    // onOpenPermissionDialog starts the system READ_CONTACTS dialog. Its answer comes back through
    // the callback given to rememberPermissionState.
    if (showGetContactsPermissionBottomSheet.value) {
        GetContactPermissionBottomSheet(
            bottomSheetState = contactsPermissionPermissionBottomSheetState,
            onCloseBottomSheet = {
                viewEventHandler(InviteFriendScreenEvent.OnCloseGetPermissionBottomSheet)
            },
            onOpenPermissionDialog = {
                contactsPermissionState.launchPermissionRequest()
            },
            onClose = {
                viewEventHandler(InviteFriendScreenEvent.OnPermissionBottomSheetClose)
            }
        )
    }

    if (showContactsPermissionDeniedBottomSheet.value) {
        ContactPermissionDeniedBottomSheet(
            bottomSheetState = contactsPermissionDeniedBottomSheetState,
            onCloseBottomSheet = {
                viewEventHandler(InviteFriendScreenEvent.OnPermissionDeniedBottomSheetClose)
            },
            onSettings = {
                viewEventHandler(InviteFriendScreenEvent.OnPermissionBottomSheetSettings)
            }
        )
    }

    // Each branch handles one action type. Null means there is nothing to do.
    LaunchedEffect(actionState.value) {
        with(actionState.value) {
            when(this) {
                is InviteFriendScreenAction.ShareReferralLinkByNets -> {
                    with(this.referralLink) {
                        // The localized title and the link's string form are joined with one
                        // space.
                        val shareValue = "${shareReferralLinkNetsTitle} ${this}"
                        ctx.startShareChooserIntent(shareValue)
                    }
                }
                is InviteFriendScreenAction.ShareReferralLinkByPhone -> {
                    // The sheet is hidden first. invokeOnCompletion then clears its flag and opens
                    // a chooser with only the title string. invokeOnCompletion also runs if the
                    // launch is cancelled, so the flag is still cleared.
                    coroutine.launch {
                        showThankInvitedUserBottomSheetState.hide()
                    }.invokeOnCompletion {
                        showThankInvitedUserBottomSheet.value = false
                        ctx.startShareChooserIntent(shareReferralLinkTitle)
                    }
                }
                InviteFriendScreenAction.ShowThankInvitedUserBottomSheet -> {
                    showThankInvitedUserBottomSheet.value = true
                }
                InviteFriendScreenAction.CloseThankInviteFriendDialog -> {
                    showThankInvitedUserBottomSheet.value = false
                }
                InviteFriendScreenAction.ShowGetContactsPermissionBottomSheet -> {
                    // Showing one permission sheet clears the other, so these branches never leave
                    // both shown together.
                    showGetContactsPermissionBottomSheet.value = true
                    showContactsPermissionDeniedBottomSheet.value = false
                }

                InviteFriendScreenAction.CloseGetPermissionDialog -> {
                    // This is the same hide-then-clear pattern. Clearing the flag before the
                    // animation ends would remove the sheet abruptly.
                    coroutine.launch {
                        contactsPermissionPermissionBottomSheetState.hide()
                    }.invokeOnCompletion {
                        showGetContactsPermissionBottomSheet.value = false
                    }
                }

                InviteFriendScreenAction.ShowContactsPermissionDeniedBottomSheet -> {
                    showContactsPermissionDeniedBottomSheet.value = true
                    showGetContactsPermissionBottomSheet.value = false
                }

                InviteFriendScreenAction.ClosePermissionDeniedDialog -> {
                    coroutine.launch {
                        contactsPermissionDeniedBottomSheetState.hide()
                    }.invokeOnCompletion {
                        showContactsPermissionDeniedBottomSheet.value = false
                    }
                }

                is InviteFriendScreenAction.CheckContactsPermission -> {
                    // Maps the Accompanist status to the domain status. Granted gives GRANTED.
                    // Denied with shouldShowRationale true gives DENIED. Denied with
                    // shouldShowRationale false gives NOT_DETERMINED. On Android the rationale
                    // flag is false both before the first request and after a permanent denial, so
                    // NOT_DETERMINED covers both of those cases.
                    val res = contactsPermissionState.status
                    val status = when (res) {
                        PermissionStatus.Granted -> ContactPermissionStatus.GRANTED
                        is PermissionStatus.Denied -> {
                            val status = if (res.shouldShowRationale) ContactPermissionStatus.DENIED
                            else ContactPermissionStatus.NOT_DETERMINED

                            status
                        }
                    }

                    // The status is reported as an event rather than acted on here, so the view
                    // model chooses the next action, for example one of the permission sheets.
                    viewEventHandler(
                        InviteFriendScreenEvent.SetPermissionStatus(status)
                    )
                }
                // Hides the denied sheet, then opens this app's details page in system settings,
                // then clears the flag. After the user returns, ON_RESUME is sent to the view
                // model again.
                InviteFriendScreenAction.ProvideContactsPermissionInSettings -> {
                    coroutine.launch {
                        contactsPermissionDeniedBottomSheetState.hide()
                    }.invokeOnCompletion {
                        // Open this app's system settings page so the user can grant the permission
                        ctx.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", ctx.packageName, null)
                            )
                        )
                        showContactsPermissionDeniedBottomSheet.value = false
                    }
                }
                // Clears both permission sheets at once with no hide animation, unlike the
                // single-sheet close branches above.
                InviteFriendScreenAction.ClosePermissionsDialog -> {
                    showContactsPermissionDeniedBottomSheet.value = false
                    showGetContactsPermissionBottomSheet.value = false
                }
                null -> {}
            }
        }
    }
}
