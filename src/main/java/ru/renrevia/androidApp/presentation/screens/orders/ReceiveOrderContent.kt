package ru.renrevia.androidApp.presentation.screens.orders

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.presentation.screens.orders.compose.ReceiveOrderDialog

/**
 * What the receive-order sheet shows: the receive-order dialog on its view model.
 */
@Composable
fun ReceiveOrderContent() = ReceiveOrderDialog()
