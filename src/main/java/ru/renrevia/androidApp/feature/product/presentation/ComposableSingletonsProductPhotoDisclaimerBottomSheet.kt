/*
 * Defines the disclaimer sheet body called with no close callback, and that body wrapped in
 * MaterialTheme for the bottom sheet's ComposeView.
 */
package ru.renrevia.androidApp.feature.product.presentation

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.product.presentation.view.ProductPhotoDisclaimerDialog

val sheetPreview: @Composable () -> Unit = { ProductPhotoDisclaimerDialog() }
val sheetContent: @Composable () -> Unit = { MaterialTheme(content = sheetPreview) }
