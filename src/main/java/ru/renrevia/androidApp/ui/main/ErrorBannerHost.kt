package ru.renrevia.androidApp.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ru.renrevia.androidApp.feature.errorbanner.presentation.ErrorBanner
import ru.renrevia.feature.core.domain.model.ErrorBannerManager

/**
 * Хост для плашек ошибок [ErrorBannerManager]: пока есть текущая ошибка, показывает её
 * в диалоге поверх экранов.
 */
@Composable
fun ErrorBannerHost() {
    // Null means no error, so nothing is composed and any open dialog goes away.
    val error = ErrorBannerManager.errors.collectAsState().value ?: return
    // A different error restarts the dialog, so no state carries over from the previous one.
    key(error) {
        Dialog(
            onDismissRequest = {}, // back и тап вне диалога его не закрывают
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            ),
            content = { ErrorBanner(data = error, onDismiss = { ErrorBannerManager.errorFlow.value = null }) },
        )
    }
}
