/*
 * Loading placeholder for the brand product list. It draws the shared product placeholder rows,
 * stretched to fill the space they are given.
 */
package ru.renrevia.androidApp.feature.allbrandproducts.presentation.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.renrevia.androidApp.ui.components.ProductListPlaceholderRows

@Composable
public fun AllBrandProductsPlaceholder(modifier: Modifier = Modifier) {
    ProductListPlaceholderRows(modifier = Modifier.fillMaxSize())
}
