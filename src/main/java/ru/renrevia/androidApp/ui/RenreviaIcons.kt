package ru.renrevia.androidApp.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The toolbar icons the compose screens draw: the back arrow and the three-dot menu.
 */
object RenreviaIcons {
    val BackArrow: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
    val ThreeDots: ImageVector get() = Icons.Filled.MoreVert
}
