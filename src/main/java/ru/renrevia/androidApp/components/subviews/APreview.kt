package ru.renrevia.androidApp.components.subviews

import androidx.compose.ui.tooling.preview.Preview

/**
 * The preview the views of this package are shown in: on a background.
 */
@Preview(showBackground = true)
annotation class APreview
