package ru.renrevia.androidApp.presentation.screens.profile.profile

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.presentation.screens.profile.profile.compose.ProfileScreen
import ru.renrevia.androidApp.ui.RenreviaTheme

object `ComposableSingletons$ProfileFragmentKt` {
    /**
     * Unthemed profile content. lambda-2 passes it as the theme's content, so it renders inside
     * RenreviaTheme.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        ProfileScreen()
    }

    // Themed wrapper around the profile screen content
    internal val `lambda-2`: @Composable () -> Unit = {
        RenreviaTheme(content = `lambda-1`)
    }
}
