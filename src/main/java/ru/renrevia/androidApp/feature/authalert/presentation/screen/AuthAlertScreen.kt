/*
 * Shows an authentication alert dialog whose text depends on the alert kind, and whose two buttons
 * route through the shared CommonNavigator to the phone sign-in step or back.
 */
package ru.renrevia.androidApp.feature.authalert.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.AuthErrorDialogContent
import ru.renrevia.feature.core.domain.navigation.AuthAlertKind
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun AuthAlertDialog(alert: Route.AuthAlert) {
    val message = stringResource(
        // Message resource chosen by the position of the alert kind
        when (alert.kind.ordinal) {
            // This mapping depends on the declaration order of AuthAlertKind, so reordering its
            // entries swaps messages, and any kind with ordinal 4 or above throws.
            0 -> R.string.authalert_invalid
            1 -> R.string.authalert_already_registered
            2 -> R.string.authalert_session_expired
            3 -> R.string.authalert_error
            else -> throw NoWhenBranchMatchedException()
        },
    )

    // Ok leads to sign-in, Close just closes the prompt.
    AuthErrorDialogContent(
        Modifier,
        message,
        alert.kind != AuthAlertKind.SessionExpired,
        { CommonNavigator.navigate(Route.AuthPhone) },
        { CommonNavigator.navigateBack() },
    )
}
