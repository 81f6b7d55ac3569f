package ru.renrevia.androidApp.feature.confirmorder.presentation

import androidx.compose.runtime.Composable

/**
 * Preview entry point; it holds no state, so one shared instance is enough.
 */
internal val createOrderPreviewContent: @Composable () -> Unit = {
    createOrderFragmentPreview()
}

/**
 * The content that CreateOrderFragment passes to setContent; it is built once and reused.
 */
internal val createOrderContent: @Composable () -> Unit = {
    CreateOrderScreen(onClose = {

    }, onDismissRequest = { messageId ->

    })
}
