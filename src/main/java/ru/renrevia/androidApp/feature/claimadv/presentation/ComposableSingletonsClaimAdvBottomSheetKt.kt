/*
 * Holds the claim-ad sheet's content and preview as top-level composable lambdas.
 * ClaimAdvBottomSheet sets claimAdvContent on its ComposeView.
 */
package ru.renrevia.androidApp.feature.claimadv.presentation

import androidx.compose.runtime.Composable

internal val claimAdvPreviewContent: @Composable () -> Unit = {
    claimAdvBottomSheetPreview()
}

internal val claimAdvContent: @Composable () -> Unit = {
    ClaimAdvBottomSheetContent(onDismissRequest = { claim, additionalText ->
    }, onClose = { })
}
