/*
 * Shows the feedback attachment gallery and downloads the files that the view model asks for.
 * showAttachmentGalleryScreen passes the view model's screen state and event callback to the view,
 * and turns its action channel into a flow for FeedbackAttachmentListener. On a DownloadFile
 * action, the listener either sets a flag that a separate effect turns into a storage-permission
 * request, on API 28 and lower, or enqueues the file with DownloadManager. A denied permission
 * shows a dialog whose button opens system settings.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackattachmentgallery.compose

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel

import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.feedback.feedbackattachmentgallery.compose.components.PermissionErrorDialog
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.feedback.models.feedbackgallery.FeedbackGalleryScreenAction
import ru.renrevia.presentation.viewmodels.feedback.AttachmentGalleryViewModel
import ru.renrevia.utils.logger.Log

@Composable
fun showAttachmentGalleryScreen(model: AttachmentGalleryViewModel = viewModel()) {

    FeedbackAttachmentGalleryScreenView(
        viewStateFlow = model.screenState.asStateFlow(),
        obtainEvent = { model.onEvent(it) }
    )

    FeedbackAttachmentListener(flow = model.actionFlow.receiveAsFlow())

}

@Composable
fun FeedbackAttachmentListener(flow: Flow<FeedbackGalleryScreenAction>) {

    val action by flow.collectAsMutableState()

    val context = LocalContext.current

    var showPermissionErrorDialog by remember { mutableStateOf(false) }
    var needRequestPermission by remember { mutableStateOf(false) }

    // The result callback only controls the error dialog: a denial shows it and a grant hides it,
    // so a grant does not start the pending download.
    val storagePermissionsState = rememberPermissionState(
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onPermissionResult = { isGranted ->
            showPermissionErrorDialog = !isGranted
        })

    if (showPermissionErrorDialog) {
        PermissionErrorDialog(
            subtitle = stringResource(R.string.confirmation_button),
            onClick = {
                showPermissionErrorDialog = false
                context.startActivity(Intent(Settings.ACTION_SETTINGS).apply {
                    // NEW_TASK lets the settings screen start even when the composition's context
                    // is not an Activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        )
    }

    // The request runs in an effect keyed on the flag. Setting the flag back to false changes the
    // key, so the next true starts a new request.
    LaunchedEffect(key1 = needRequestPermission) {
        if (needRequestPermission) {
            // Запрос разрешения
            storagePermissionsState.launchPermissionRequest()
            // Убираем признак запроса после его выполнения
            needRequestPermission = false
        }
    }

    // Runs again only when the collected action changes, so an action equal to the previous one
    // does not restart it.
    LaunchedEffect(action) {
        (action as? FeedbackGalleryScreenAction.DownloadFile)?.let {
            val link = it.link

            // Writing to the public Downloads folder needs WRITE_EXTERNAL_STORAGE only up to API
            // 28, so newer devices skip this check.
            if (
                (storagePermissionsState.status != PermissionStatus.Granted &&
                        android.os.Build.VERSION.SDK_INT <= 28)
            ) {
                // Устанавливаем признак запроса на разрешение
                needRequestPermission = true
            } else {

                // Takes the text after the last slash, e.g. a/b/photo.jpg gives photo.jpg. A link
                // without a slash is used whole.
                val fileName = link.substringAfterLast("/")

                // Failures while building or enqueuing the request, such as a non-HTTP link
                // rejected by DownloadManager.Request, are only logged.
                try {
                    Log.a("FeedbackAttachmentGalleryScreen: downloadMedia $link")

                    val downloadManager =
                        context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

                    val request: DownloadManager.Request =
                        DownloadManager.Request(Uri.parse(link))
                            .setAllowedNetworkTypes(
                                DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
                            )
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setTitle(fileName)
                            .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                fileName
                            )

                    // If the service cast yields null, nothing is enqueued and no error is logged.
                    downloadManager?.enqueue(request)

                } catch (e: Exception) {
                    Log.a("FeedbackAttachmentGalleryScreen: Exception of download media $e")
                }
            }
        }
    }

}
