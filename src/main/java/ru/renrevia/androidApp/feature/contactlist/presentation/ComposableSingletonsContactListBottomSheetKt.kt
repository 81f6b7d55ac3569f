package ru.renrevia.androidApp.feature.contactlist.presentation

import androidx.compose.runtime.Composable

/**
 * Preview entry point; it holds no state, so one shared instance is enough.
 */
internal val contactListPreviewContent: @Composable () -> Unit = {
    ContactListBottomSheetPreview()
}

/**
 * The content that ContactListBottomSheet passes to setContent; it is built once and reused.
 */
internal val contactListContent: @Composable () -> Unit = {
    ContactListBottomSheetContent(onDismissRequest = {

    })
}
