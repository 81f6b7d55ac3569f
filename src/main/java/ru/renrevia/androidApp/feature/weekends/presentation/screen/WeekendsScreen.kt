/*
 * Shows a list of weekends as a titled panel with a close icon, an image, either shimmer
 * placeholders or one row per weekend, and a full-width button at the bottom. The screen
 * composable takes the view model from Koin and hands the view its state as a read-only flow
 * together with onEvent. The view only reads state and reports CloseClick. Each row is a single
 * styled text built from a WeekendModel's date and a holiday or usual label.
 */
package ru.renrevia.androidApp.feature.weekends.presentation.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.CompactButton
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.feature.core.domain.model.WeekendModel
import ru.renrevia.feature.weekends.domain.model.WeekendsScreenEvent
import ru.renrevia.feature.weekends.domain.model.WeekendsViewState
import ru.renrevia.feature.weekends.presentation.viewmodel.WeekendsViewModel

@Composable
fun WeekendsScreen(
    model: WeekendsViewModel = koinViewModel()
) {
    WeekendsView(
        state = model.state.asStateFlow(),
        onEvent = model::onEvent
    )
}

/**
 * Both the close icon and the bottom button send CloseClick, so either one dismisses the screen.
 */
@Composable
fun WeekendsView(
    state: StateFlow<WeekendsViewState>,
    onEvent: (WeekendsScreenEvent) -> Unit
) {
    val stateValue by state.collectAsMutableState()

    // Stacks the header, the scrollable middle and the button from top to bottom, with 22 dp left
    // free below the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 22.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(
            modifier = Modifier.height(22.dp),
        )

        Row(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the title all the width the close button leaves over, which keeps
            // the button at the right edge; a long title wraps instead of pushing the button out.
            Text(
                text = stringResource(id = ru.renrevia.R.string.weekends_title),
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1f),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )

            CloseDialogButton(
                onClick = { onEvent(WeekendsScreenEvent.CloseClick) }
            )
        }

        // weight(1f, false) lets this column shrink to the space left by the header and button but
        // never grow past its content. A long list therefore scrolls here while the button stays
        // on screen.
        Column(
            modifier = Modifier
                .weight(1f, false)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState(), true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Fixed at 210 by 164 dp whatever the screen width, and centered by the parent column.
            Image(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 6.dp)
                    .size(
                        width = 210.dp,
                        height = 164.dp,
                    ),
                painter = painterResource(id = ru.renrevia.R.drawable.weekend),
                contentDescription = "Weekends image"
            )

            // Centered as a block but left-aligning its rows, so the dates line up with each
            // other.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // While isLoading is true, any weekends in the state are ignored and six
                // fixed-size placeholders stand in. Once it is false, the list is drawn as it is,
                // and an empty list leaves nothing between the image and the spacer below.
                if (stateValue.isLoading) {
                    // Placeholder rows while the weekends are loading
                    repeat(times = 6) {
                        // clip comes before shimmer, so whatever shimmer draws is cut to the 5 dp
                        // rounded corners.
                        Box(
                            modifier = Modifier
                                .padding(top = 14.dp)
                                .padding(horizontal = 16.dp)
                                .size(
                                    width = 236.dp,
                                    height = 28.dp
                                )
                                .clip(
                                    RoundedCornerShape(
                                        size = 5.dp
                                    )
                                )
                                .shimmer(true)
                        )
                    }
                } else {
                    // The key pairs the date with the index because the date is nullable and may
                    // repeat; the index keeps each row's identity distinct.
                    stateValue.weekends.forEachIndexed { index, item ->
                        key(item.date, index) {
                            WeekendItem(model = item)
                        }
                    }
                }
            }

            // Placed inside the scroll area, so this gap scrolls with the list rather than staying
            // pinned.
            Spacer(
                modifier = Modifier.height(26.dp),
            )
        }

        // Sits outside the scrolling column, so it stays visible at the bottom however long the
        // list grows.
        CompactButton(
            modifier = Modifier
                .padding(top = 6.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            text = stringResource(id = ru.renrevia.R.string.yaso),
            onClick = { onEvent(WeekendsScreenEvent.CloseClick) }
        )
    }
}

/**
 * Uses the same 16 dp side padding and 14 dp top padding as the loading placeholders, so rows
 * appear in the same place once loading ends.
 */
@Composable
fun WeekendItem(model: WeekendModel) {
    FlowRow(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 14.dp)
    ) {
        WeekendDay(model = model)
    }
}

/**
 * A weekend shows its date and label in medium weight with the label in red; other days read
 * plainly.
 */
@Composable
private fun WeekendDay(model: WeekendModel) {
    // Read here because colorResource and stringResource are composable and cannot be called
    // inside the buildAnnotatedString builder.
    val red = colorResource(ru.renrevia.R.color.color_red)
    val holiday = stringResource(ru.renrevia.R.string.weekend_text_holiday)
    val usual = stringResource(ru.renrevia.R.string.weekend_text_usual)
    Text(
        fontSize = 18.sp,
        text = buildAnnotatedString {
            if (model.isWeekend) {
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                    // A null date becomes an empty string, so the row shows only the label.
                    append(model.date.orEmpty())
                    // Nested inside the medium-weight span, so the label is both medium and red.
                    withStyle(SpanStyle(color = red)) { append(holiday) }
                }
            } else {
                // Date and label are appended with no separator, so any space between them must
                // already be part of the strings.
                append(model.date.orEmpty())
                append(usual)
            }
        }
    )
}
