package ru.renrevia.androidApp.feature.invitefriend.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import kotlin.jvm.internal.Ref
import org.koin.androidx.compose.koinViewModel

import ru.renrevia.androidApp.feature.invitefriend.presentation.view.ContactPermissionContent
import ru.renrevia.feature.invitefriend.presentation.viewmodel.ContactsPermissionViewModel

import unnamed.ActionLoadedInfoListContent
import unnamed.ContactsPermissionActionHandler
import unnamed.PermissionResultCallback

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ContactsPermissionScreen(
    model: ContactsPermissionViewModel = koinViewModel()
) {
    // Lets the permission result callback reach the permission state it belongs to
    val launcherRef: Ref.ObjectRef<PermissionState?> = Ref.ObjectRef()
    val launcher = rememberPermissionState(
        android.Manifest.permission.READ_CONTACTS,
        ActionLoadedInfoListContent(29, model, launcherRef)
    )

    // Filled right after creation and again on each recomposition, so the callback sees the
    // current permission state.
    launcherRef.element = launcher

    // Both handlers are remembered per model and keep their identity across recompositions.
    val dismissAction = remember(model) {
        ContactsPermissionActionHandler(
            model,
            0
        )
    }
    // Not remembered, so it is rebuilt on every recomposition and wraps the reference filled
    // above.
    val permissionResultCallback = PermissionResultCallback(launcherRef, 0)
    val permissionDeniedAction = remember(model) {
        ContactsPermissionActionHandler(
            model,
            1
        )
    }

    ContactPermissionContent(
        onPermission = permissionResultCallback,
        onCancel = dismissAction,
        onDenied = permissionDeniedAction
    )
}
