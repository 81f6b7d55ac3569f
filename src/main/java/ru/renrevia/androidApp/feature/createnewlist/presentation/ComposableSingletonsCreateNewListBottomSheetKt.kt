/*
 * Holds the new-list sheet's content and preview as top-level composable lambdas.
 * CreateNewListBottomSheet sets createNewListContent on its ComposeView.
 */
package ru.renrevia.androidApp.feature.createnewlist.presentation

import androidx.compose.runtime.Composable

internal val createNewListPreviewContent: @Composable () -> Unit = {
    CreateNewListBottomSheetPreview()
}

internal val createNewListContent: @Composable () -> Unit = {
    CreateNewListBottomSheetContent(onDismissRequest = { listName ->

    })
}
