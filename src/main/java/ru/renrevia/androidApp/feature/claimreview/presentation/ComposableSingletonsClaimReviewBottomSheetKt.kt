/*
 * Keeps the claim-review sheet's content and preview as top-level composable lambdas.
 * ClaimReviewBottomSheet hands claimReviewContent to its ComposeView.
 */
package ru.renrevia.androidApp.feature.claimreview.presentation

import androidx.compose.runtime.Composable

internal val claimReviewPreviewContent: @Composable () -> Unit = {
    claimReviewBottomSheetPreview()
}

internal val claimReviewContent: @Composable () -> Unit = {
    ClaimReviewBottomSheetContent(onDismissRequest = { claim, additionalText ->
    }, onClose = { })
}
