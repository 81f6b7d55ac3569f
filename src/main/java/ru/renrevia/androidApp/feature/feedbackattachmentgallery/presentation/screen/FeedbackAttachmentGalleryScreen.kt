/*
 * Shows the attachment gallery and reacts to one-shot actions from its view model. State flows
 * into the view, and view events go back to the view model's onEvent. Actions are collected by a
 * listener. On a download action it either queues the file with the system DownloadManager or asks
 * for storage permission. A refused permission opens a dialog whose dismissal sends the user to
 * app settings.
 */
package ru.renrevia.androidApp.feature.feedbackattachmentgallery.presentation.screen

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.feedbackattachmentgallery.presentation.view.FeedbackAttachmentGalleryScreenView
import ru.renrevia.androidApp.feature.feedbackattachmentgallery.presentation.view.PermissionErrorDialog
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackGalleryScreenAction
import ru.renrevia.feature.feedbackattachmentgallery.presentation.viewmodel.AttachmentGalleryViewModel
import ru.renrevia.utils.logger.Log
import ru.renrevia.utils.openSettings

@Composable
fun FeedbackAttachmentGalleryScreen(
    destination: Route.FeedbackAttachmentGallery,
    viewModel: AttachmentGalleryViewModel = koinViewModel {
        // Passes the destination into Koin so the view model is built for this route.
        parametersOf(destination)
    }
) {
    FeedbackAttachmentGalleryScreenView(
        viewModel.state.asStateFlow(),
        viewModel::onEvent
    )

    // receiveAsFlow delivers each channel item to a single collector, so an action is handled
    // once.
    FeedbackAttachmentListener(flow = viewModel.events.receiveAsFlow())
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun FeedbackAttachmentListener(
    flow: Flow<FeedbackGalleryScreenAction?>
) {
    val events = flow.collectAsMutableState()
    val context = LocalContext.current
    val isPermissionsDenied = remember { mutableStateOf(false) }
    val downloadMedia = remember { mutableStateOf(false) }
    val permissionState = rememberPermissionState(
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onPermissionResult = { isPermissionsDenied.value = !it }
    )
    if (isPermissionsDenied.value) {
        // Dismissing the dialog both hides it and opens system settings, where the permission can
        // be granted by hand.
        PermissionErrorDialog(
            message = stringResource(R.string.permission_for_view_download),
            onDismiss = {
                isPermissionsDenied.value = false
                context.openSettings()
            })
    }

    // Runs when downloadMedia flips. A true value launches the system request and is reset to
    // false, so a later download can trigger it again. The rerun caused by the reset does nothing.
    LaunchedEffect(key1 = downloadMedia.value) {
        if (downloadMedia.value) {
            permissionState.launchPermissionRequest()
            downloadMedia.value = false
        }
    }

    LaunchedEffect(events.value) {
        // Taking ::class of the when makes it an expression, so the compiler requires every case
        // of the action type to be covered.
        when (val event = events.value) {
            is FeedbackGalleryScreenAction.DownloadFile -> downloadMedia(
                context = context,
                url = event.fileUrl,
                permissionState = permissionState,
                needPermission = downloadMedia
            )

            null -> Unit
        }::class
    }
}

/**
 * Queues the file when the permission is granted or the API level is above 28. Otherwise it only
 * raises needPermission, which the listener's effect turns into a permission request.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal fun downloadMedia(
    context: Context,
    url: String,
    permissionState: PermissionState,
    needPermission: MutableState<Boolean>
) {
    // Up to API 28 writing to the public Downloads directory requires the storage permission
    if ((permissionState.status == PermissionStatus.Granted || Build.VERSION.SDK_INT > 28)) {
        // Uses the last path segment as both the title and the file name, e.g.
        // ".../files/report.pdf" gives "report.pdf".
        val format = url.substringAfterLast("/")
        try {
            Log.d("FeedbackAttachmentGalleryScreen: downloadMedia $url")
            // The safe cast yields null if the service is unavailable, and the ?. at enqueue then
            // skips the download silently.
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            val request = DownloadManager.Request(Uri.parse(url))
                .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setTitle(format)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, format)
            downloadManager?.enqueue(request)
        } catch (e: Exception) {
            // Errors such as a malformed URL or a rejected destination are only logged, and the
            // user sees no message.
            Log.d("FeedbackAttachmentGalleryScreen: Exception of download media $e")
        }
    } else {
        needPermission.value = true
    }
}
