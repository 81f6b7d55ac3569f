/*
 * Thin wrappers that give the profile screen's icons and loader a fixed look. Drawables are passed
 * as resource ids, and the loader always uses the theme's accent colour.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.annotation.DrawableRes
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/** Feather-style icons of the profile screen, as drawables. */
internal object Feather {
    @DrawableRes val ChevronRightBold: Int = R.drawable.ic_chevron_right
}

/**
 * Loads the drawable with painterResource on each call. The tint is applied as given, so pass
 * Color.Unspecified to keep the drawable's own colours.
 */
@Composable
internal fun FeatherIcon(@DrawableRes data: Int, modifier: Modifier, contentDescription: String?, tint: Color) =
    Icon(painterResource(data), contentDescription, modifier, tint)

@Composable
internal fun RenreviaLoader(modifier: Modifier, strokeWidth: Dp) =
    CircularProgressIndicator(modifier, RenreviaTheme.colors.textAccent, strokeWidth)
