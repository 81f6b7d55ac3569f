package ru.renrevia.androidApp.presentation.screens.orders

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.presentation.screens.orders.compose.ReceivedOrderDialog

/**
 * What the received-order sheet shows: the received-order dialog on its view model.
 */
@Composable
fun ReceivedOrderContent() = ReceivedOrderDialog()
