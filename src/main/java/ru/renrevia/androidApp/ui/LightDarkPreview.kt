/*
 * Stacks two @Preview annotations so one use renders a composable twice: once by default and once
 * with night UI mode.
 */
package ru.renrevia.androidApp.ui

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "light")
@Preview(
    name = "dark",
    uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL,
)
annotation class LightDarkPreview
