package ru.renrevia.androidApp.feature.errorbanner.presentation

import androidx.compose.runtime.Composable

/**
 * The banner of [fragment]'s data; closing or swiping it away dismisses the fragment. Without data
 * (the fragment was recreated by the system) nothing is shown.
 */
@Composable
fun ErrorBannerContent(fragment: ErrorBannerDialogFragment) {
    val data = fragment.bannerData ?: return
    ErrorBanner(data = data, onDismiss = { fragment.dismiss() })
}
