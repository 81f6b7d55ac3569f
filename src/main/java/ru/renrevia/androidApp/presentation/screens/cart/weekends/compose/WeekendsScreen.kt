/*
 * Draws the weekend city picker in Compose. WeekendsScreen gets a WeekendsViewModel, exposes its
 * weekends state as a StateFlow and wraps onEvent as a callback. WeekendsContent collects that
 * flow and draws a header with a close button, a scrollable body and a bottom button. While the
 * state reports loading, the body shows six shimmer placeholders. Otherwise it shows one
 * WeekendItem per weekend, which lays out that weekend's cities as wrapping CityChip rows. The
 * close button and the bottom button both send only WeekendsUIEvent.Close.
 */
package ru.renrevia.androidApp.presentation.screens.cart.weekends.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.RenreviaButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.domain.cart.weekends.WeekendsViewState
import ru.renrevia.domain.core.models.WeekendModel
import ru.renrevia.presentation.viewmodels.cart.WeekendsViewModel

@Composable
internal fun WeekendItem(
    weekend: WeekendModel,
) {
    // FlowRow starts a new line of chips once the padded width is used up, so any number of cities
    // fits.
    FlowRow(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 14.dp)
    ) {
        weekend.cities.forEach { city ->
            CityChip(city)
        }
    }
}

@Composable
internal fun WeekendsScreen(
    viewModel: WeekendsViewModel = viewModel(),
) {
    // asStateFlow gives a read-only view of the view model's flow, so the content cannot emit into
    // it.
    val state = viewModel.weekends.asStateFlow()
    // Remembered per view model instance, so each recomposition reuses one callback instead of
    // creating a new method reference.
    val event: (WeekendsUIEvent) -> Unit = remember(viewModel) { viewModel::onEvent }
    WeekendsContent(
        weekends = state,
        event = event,
    )
}

@Composable
private fun WeekendsContent(
    weekends: StateFlow<WeekendsViewState>,
    event: (WeekendsUIEvent) -> Unit,
) {
    val state = weekends.collectAsMutableState()
    // The nested-scroll interop connection lets scrolling in the inner column work with the drag
    // handling of the View-based bottom sheet. The clip comes before the background, so the
    // background follows the rounded top corners.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.background)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(bottom = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Glyph(modifier = Modifier
            .padding(top = 4.dp)
            .align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // weight(1f, true) gives the title all the width the close button leaves free, which
            // keeps the button at the right edge and lets long titles wrap.
            Text(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f, true),
                text = stringResource(id = R.string.labels_pick_city),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title,
            )
            CloseDialogButton { event.invoke(WeekendsUIEvent.Close) }
        }
        // weight(1f, false) limits the scrolling body to the height left after the header and the
        // bottom button, so the button stays on screen however long the list is.
        Column(
            modifier = Modifier
                .weight(1f, false)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier.padding(top = 20.dp, bottom = 6.dp),
                painter = painterResource(id = R.drawable.city_drag_head),
                contentDescription = "Weekends image",
            )
            Column(
                modifier = Modifier.align(Alignment.CenterHorizontally),
            ) {
                // During loading, six fixed-size shimmer boxes stand in for the list. The clip
                // comes before the shimmer, so the effect keeps the 5 dp rounded corners.
                if (state.value.isLoading) {
                    repeat(6) {
                        Box(
                            modifier = Modifier
                                .padding(top = 14.dp)
                                .padding(horizontal = 16.dp)
                                .size(width = 236.dp, height = 28.dp)
                                .clip(RoundedCornerShape(5.dp))
                                .shimmer(true)
                        )
                    }
                } else {
                    // The key pairs the date with the position, so each item keeps its identity
                    // when the list changes, and two weekends with the same date still get
                    // different keys.
                    state.value.weekends.forEachIndexed { index, weekend ->
                        key(weekend.date, index) {
                            WeekendItem(weekend = weekend)
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(26.dp))
        }
        RenreviaButton(
            modifier = Modifier
                .padding(top = 6.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.cart_labels_choose_city),
            onClick = { event.invoke(WeekendsUIEvent.Close) }
        )
    }
}
