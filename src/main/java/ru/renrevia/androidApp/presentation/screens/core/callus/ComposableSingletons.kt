/*
 * Holds two prebuilt composable lambdas, one drawing the dialog's yes label and one its no label,
 * both in the theme's primary colour and bold caption style; as vals of an object, each is created
 * once and reused.
 */
package ru.renrevia.androidApp.presentation.screens.core.callus

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

object ComposableSingletons {
    val contentLambda: @Composable () -> Unit = {

        Text(
            text = stringResource(id = R.string.dialog_callus_yes),
            color = RenreviaTheme.colors.primary,
            style = RenreviaTheme.typography.captionBold
        )

    }
    val actionsLambda: @Composable () -> Unit = {

        Text(
            text = stringResource(id = R.string.dialog_callus_no),
            color = RenreviaTheme.colors.primary,
            style = RenreviaTheme.typography.captionBold
        )

    }
}
