/*
 * Calls onFinish once the last item is reached and the list is neither scrolling nor loading.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun FinishListObserver(
    currentIndex: Int,
    totalItemsCount: Int,
    isScrolling: Boolean,
    isLoading: Boolean,
    onFinish: () -> Unit,
) {
    val currentOnFinish by rememberUpdatedState(onFinish)

    LaunchedEffect(currentIndex, totalItemsCount, isScrolling, isLoading) {
        // With 20 items, index 19 passes (19 >= 19). With 0 items the bound is -1, so any index
        // passes.
        if (currentIndex >= totalItemsCount - 1) {
            if (!isScrolling && !isLoading) {
                currentOnFinish()
            }
        }
    }
}
