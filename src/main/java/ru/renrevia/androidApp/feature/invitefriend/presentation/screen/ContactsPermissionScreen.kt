/*
 * Asks for READ_CONTACTS from a prompt sheet and reports each outcome to
 * ContactsPermissionViewModel as a ContactsPermissionScreenEvent. The grant button launches the
 * system dialog through the permission state, and its result, together with the current rationale
 * flag, becomes a PermissionResult event. The later and close buttons send Refuse and Close.
 */
package ru.renrevia.androidApp.feature.invitefriend.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import kotlin.jvm.internal.Ref
import org.koin.androidx.compose.koinViewModel

import ru.renrevia.androidApp.feature.invitefriend.presentation.view.ContactPermissionContent
import ru.renrevia.feature.invitefriend.domain.model.ContactsPermissionScreenEvent
import ru.renrevia.feature.invitefriend.presentation.viewmodel.ContactsPermissionViewModel

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ContactsPermissionScreen(
    model: ContactsPermissionViewModel = koinViewModel()
) {
    // Lets the permission result callback reach the permission state it belongs to
    val launcherRef: Ref.ObjectRef<PermissionState?> = Ref.ObjectRef()
    // The result callback reads shouldShowRationale through launcherRef because the state object
    // it needs is only returned by this call and assigned to the ref below.
    val launcher = rememberPermissionState(
        android.Manifest.permission.READ_CONTACTS,
    ) { granted ->
        ContactsPermissionViewModel.handlePermissionEvent(
            ContactsPermissionScreenEvent.PermissionResult(granted, launcherRef.element?.status?.shouldShowRationale == true)
        )
    }

    launcherRef.element = launcher

    val dismissAction = remember(model) {
        { ContactsPermissionViewModel.handlePermissionEvent(ContactsPermissionScreenEvent.Close) }
    }
    // Goes through launcherRef, so the request is launched on the state assigned in this
    // composition.
    val permissionResultCallback = { launcherRef.element?.launchPermissionRequest() }
    val permissionDeniedAction = remember(model) {
        { ContactsPermissionViewModel.handlePermissionEvent(ContactsPermissionScreenEvent.Refuse) }
    }

    ContactPermissionContent(
        onGrantClick = { permissionResultCallback() },
        onLaterClick = permissionDeniedAction,
        onCloseClick = dismissAction
    )
}
