/*
 * Wraps FragmentLambda in RenreviaThemeComposeView for the fragment's ComposeView.
 */
package ru.renrevia.androidApp.presentation.screens.category.brandinfo

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.ui.RenreviaThemeComposeView

val FragmentLambdaSecond = @Composable {
    RenreviaThemeComposeView(
        FragmentLambda
    )
}
