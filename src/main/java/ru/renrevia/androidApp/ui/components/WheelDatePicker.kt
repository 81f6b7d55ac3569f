/*
 * Shows a date as three snapping scroll wheels for day, month and year, and reports the combined
 * date. WheelDatePicker keeps year, month and day in local state and passes each wheel its list
 * and current index. A wheel's scroll writes back into that state. An effect then rebuilds a
 * LocalDate, clamps it to minDate and maxDate, and sends it to onDateChange. WheelPicker is a
 * generic LazyColumn padded with empty rows so that its first visible index equals the index of
 * the centered item, and it scrolls itself when the index it is given changes.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import java.time.LocalDate
import java.time.Month
import java.time.YearMonth
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import java.time.format.TextStyle as JavaTextStyle

/**
 * Used with the standalone full month style, so each month name is the form used on its own rather
 * than inside a date.
 */
val russianLocale: Locale = Locale.Builder().setLanguage("ru").build()

@Composable
fun WheelDatePicker(
    modifier: Modifier = Modifier,
    date: LocalDate,
    minDate: LocalDate = LocalDate.of(1900, 1, 1),
    maxDate: LocalDate,
    height: Dp,
    visibleItemCount: Int = 3,
    textStyle: TextStyle,
    color: Color,
    onDateChange: (LocalDate) -> Unit,
) {
    // An even count has no middle row, so one row is added, e.g. 4 becomes 5.
    val correctedVisibleItemCount = if (visibleItemCount % 2 == 0) {
        visibleItemCount + 1
    } else {
        visibleItemCount
    }
    // Each row gets an equal share of the given height, e.g. 150.dp over 3 rows is 50.dp.
    val itemHeight = height / correctedVisibleItemCount

    val yearsRange = remember(minDate, maxDate) { (minDate.year .. maxDate.year).toList() }
    val yearRange = remember { (1..12).toList() }

    // Seeded from date on first composition only, because remember has no key; later values of
    // date do not move the wheels.
    var year by remember { mutableIntStateOf(date.year) }
    var month by remember { mutableIntStateOf(date.monthValue) }
    var day by remember { mutableIntStateOf(date.dayOfMonth) }

    // Holds the day numbers of the chosen month, e.g. 1..29 for February 2024 and 1..28 for
    // February 2023.
    val monthRange by remember(year, month) {
        derivedStateOf {
            (1..YearMonth.of(year, month).lengthOfMonth()).toList()
        }
    }

    // When the month shrinks, an out-of-range day is pulled to the last day, e.g. 31 becomes 30 on
    // switching to April, and that day wheel then scrolls to the new index.
    LaunchedEffect(monthRange) {
        if (day > monthRange.size) {
            day = monthRange.size
        }
    }

    LaunchedEffect(year, month, day) {
        // The coerceIn covers the gap before the clamp above has run, since LocalDate.of throws
        // for a day such as 31 in a 30-day month.
        var newDate = LocalDate.of(year, month, day.coerceIn(1, monthRange.size))

        newDate = when {
            // Only the reported date is clamped; the wheels keep showing the raw selection.
            newDate.isBefore(minDate) -> minDate
            newDate.isAfter(maxDate)  -> maxDate
            else                      -> newDate
        }

        // Also runs on first composition, so the starting date is reported once.
        onDateChange(newDate)
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        WheelPicker(
            modifier = Modifier.weight(0.18f),
            items = monthRange,
            initialIndex = (day - 1).coerceIn(0, monthRange.size - 1),
            itemHeight = itemHeight,
            visibleItemCount = correctedVisibleItemCount,
            textStyle = textStyle,
            color = color,
            onItemSelected = {
                day = monthRange[it]
            }
        )

        WheelPicker(
            modifier = Modifier.weight(0.52f),
            items = yearRange,
            initialIndex = month - 1,
            itemHeight = itemHeight,
            visibleItemCount = correctedVisibleItemCount,
            textStyle = textStyle,
            color = color,
            label = { Month.of(it).getDisplayName(JavaTextStyle.FULL_STANDALONE, russianLocale) },
            onItemSelected = {
                month = yearRange[it]
            }
        )

        WheelPicker(
            modifier = Modifier.weight(0.3f),
            items = yearsRange,
            initialIndex = yearsRange.indexOf(year).coerceAtLeast(0),
            itemHeight = itemHeight,
            visibleItemCount = correctedVisibleItemCount,
            textStyle = textStyle,
            color = color,
            onItemSelected = {
                year = yearsRange[it]
            },
        )
    }
}

@Composable
fun <T> WheelPicker(
    modifier: Modifier = Modifier,
    items: List<T>,
    initialIndex: Int,
    itemHeight: Dp,
    visibleItemCount: Int,
    textStyle: TextStyle,
    color: Color,
    label: (T) -> String = { it.toString() },
    onItemSelected: (Int) -> Unit
) {
    // With this many empty rows on each side and an odd count of 2h+1 rows, a first visible index
    // i puts item i in the middle row. For example, with count 3, spacer 0 sits on top and item 0
    // is centered.
    val halfVisibleItemCount = visibleItemCount / 2
    val lazyListState = rememberLazyListState(initialIndex)
    val flingBehavior = rememberSnapFlingBehavior(lazyListState)
    val pickerHeight = itemHeight * visibleItemCount
    // Lets the running collector compare against the newest index without being restarted.
    val currentInitialIndex by rememberUpdatedState(initialIndex)

    LaunchedEffect(lazyListState, items.size) {
        snapshotFlow { lazyListState.firstVisibleItemIndex }.distinctUntilChanged().collect {
            // Skipping the value equal to the current index stops a programmatic scroll from being
            // reported back as a user pick. The range check drops indices that have no item.
            if (it != currentInitialIndex && it >= 0 && it < items.size) onItemSelected(it)
        }
    }

    // Follows outside changes, such as a clamped day, by jumping to the given index without
    // animation.
    LaunchedEffect(initialIndex, items.size) {
        if (items.isNotEmpty() && initialIndex >= 0 && initialIndex < items.size) {
            if (lazyListState.firstVisibleItemIndex != initialIndex) {
                lazyListState.scrollToItem(initialIndex)
            }
        }
    }

    Box(
        modifier = modifier.height(pickerHeight),
        contentAlignment = Alignment.Center,
    ) {
        LazyColumn(
            modifier = Modifier.height(pickerHeight),
            state = lazyListState,
            flingBehavior = flingBehavior
        ) {
            // Empty slots above and below let the first and last items reach the center
            items(halfVisibleItemCount) {
                Spacer(modifier = Modifier.height(itemHeight))
            }
            items(items.size) { index ->
                Box(
                    modifier = Modifier
                        .height(itemHeight)
                        .fillParentMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label(items[index]),
                        style = textStyle,
                        color = color,
                        textAlign = TextAlign.Center
                    )
                }
            }
            items(halfVisibleItemCount) {
                Spacer(modifier = Modifier.height(itemHeight))
            }
        }
    }
}
