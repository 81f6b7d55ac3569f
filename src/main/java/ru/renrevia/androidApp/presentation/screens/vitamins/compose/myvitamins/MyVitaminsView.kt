/*
 * Renders the My Vitamins screen from a MyVitaminsScreenState and reports user actions upward
 * through the obtainEvent callback as MyVitaminsScreenEvent values. A Box stacks three layers: a
 * scrolling list of banners, vitamin details, usage info and the log, then a progress indicator,
 * then the toolbar. The list is shown only while nothing is loading. The next log page is
 * requested when the last entry is composed.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.myvitamins

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.renrevia.R
import ru.renrevia.androidApp.components.BannerCarousel
import ru.renrevia.androidApp.components.CircularProgress
import ru.renrevia.androidApp.components.ToolbarView
import ru.renrevia.androidApp.presentation.screens.vitamins.compose.myvitamins.subview.DetailVitsInfo
import ru.renrevia.androidApp.presentation.screens.vitamins.compose.myvitamins.subview.VitaminLogView
import ru.renrevia.androidApp.presentation.screens.vitamins.compose.myvitamins.subview.VitsUsageInfo
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenEvent
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenState

@Composable
fun MyVitaminsView(viewState: MyVitaminsScreenState, obtainEvent: (MyVitaminsScreenEvent) -> Unit) {
    // Box children are drawn in order, so the progress indicator and toolbar are drawn over the
    // list.
    Box(modifier = Modifier.fillMaxSize().background(color = RenreviaTheme.colors.backgroundSecondary), contentAlignment = Alignment.TopStart) {
        // The list is hidden whenever isLoading is true, including while a further log page loads.
        AnimatedVisibility(viewState.isLoading.not(), enter = fadeIn(), exit = fadeOut()) {
            LazyColumn(
                modifier = Modifier.systemBarsPadding().fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, top = 56.dp, end = 16.dp, bottom = 24.dp)
            ) {
                // The banner item is added only when there are banners, so an empty list leaves no
                // carousel gap.
                if (viewState.banners.isNotEmpty()) {
                    item {
                        BannerCarousel(
                            images = viewState.banners,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 10.dp),
                        )
                    }
                }
                item { DetailVitsInfo(viewState) }
                item { VitsUsageInfo { obtainEvent.invoke(MyVitaminsScreenEvent.OpenLoyaltyProgram) } }
                // The spacer is added only when log entries follow it.
                if (viewState.vitsLog.isNotEmpty()) {
                    item { Spacer(modifier = Modifier.height(8.dp)) }
                }
                // Lazy list keys must be distinct, so every log entry's eventTime must be unique
                // within vitsLog.
                itemsIndexed(viewState.vitsLog, key = { index, item -> item.model.eventTime }) { index, vt ->
                    // Request the next page once the last loaded entry is shown
                    if (index >= viewState.vitsLog.size - 1 && viewState.endReached.not() && viewState.isLoading.not()) {
                        obtainEvent.invoke(MyVitaminsScreenEvent.LoadNextVitsLog)
                    }
                    VitaminLogView(vt)
                }
            }
        }
        CircularProgress(viewState.isLoading)
        ToolbarView(stringResource(id = R.string.my_vits_toolbar_title)) { obtainEvent.invoke(MyVitaminsScreenEvent.OnBackClick) }
    }
}

@Preview
@Composable
private fun MyVitaminsViewPreview() {
    // The preview draws only the empty theme wrapper.
    RenreviaTheme {
    }
}
