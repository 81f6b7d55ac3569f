package ru.renrevia.androidApp.ui

import androidx.compose.ui.text.TextStyle

/**
 * A data class, so equals compares every style and copy() can override single styles; arguments
 * are not ordered by size, so pass them by name.
 */
data class RenreviaTypography(
    val bodySemiBold: TextStyle,
    val body18SemiBold: TextStyle,
    val body: TextStyle,
    val body12Bold: TextStyle,
    val body12Normal: TextStyle,
    val body10Normal: TextStyle,
    val body12Thin: TextStyle,
    val body11Bold: TextStyle,
    val body11Normal: TextStyle,
    val body10Semibold: TextStyle,
    val caption: TextStyle,
    val captionLine16: TextStyle,
    val caption2: TextStyle,
    val captionBold: TextStyle,
    val h3: TextStyle,
    val b2: TextStyle,
    val h2: TextStyle,
    val h4: TextStyle,
    val bigText: TextStyle,
    val b3: TextStyle,
    val body9Normal: TextStyle,
    val body31SemiBold: TextStyle,
    val body24SemiBold: TextStyle,
    val body20SemiBold: TextStyle,
    val body19SemiBold: TextStyle,
    val body30SemiBold: TextStyle,
    val body32SemiBold: TextStyle,
    val body24Normal: TextStyle,
    val body8Normal: TextStyle,
)
