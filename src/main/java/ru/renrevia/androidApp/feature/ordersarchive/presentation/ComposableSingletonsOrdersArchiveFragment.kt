/*
 * Holds the composable lambdas for the orders archive: the screen on its own, and that screen
 * wrapped in MaterialTheme for hosting.
 */
package ru.renrevia.androidApp.feature.ordersarchive.presentation

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.ordersarchive.presentation.screen.OrdersArchiveScreen

val ordersArchivePreview: @Composable () -> Unit = { OrdersArchiveScreen() }
val ordersArchiveContent: @Composable () -> Unit = { MaterialTheme(content = ordersArchivePreview) }
