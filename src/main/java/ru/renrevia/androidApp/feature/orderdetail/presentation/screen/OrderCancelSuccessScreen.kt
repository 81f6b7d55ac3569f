/*
 * Shows the cancel-success view, and its only callback calls CommonNavigator.navigateBack().
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.renrevia.androidApp.feature.orders.presentation.view.CancelSuccessView
import ru.renrevia.feature.core.domain.navigation.CommonNavigator

@Composable
fun showOrderCancelSuccessScreen() {
    // Remembered with no keys, so the same lambda survives every recomposition.
    val onClose: () -> Unit = remember {
        {
            CommonNavigator.navigateBack()
        }
    }
    CancelSuccessView(
        onClose
    )
}
