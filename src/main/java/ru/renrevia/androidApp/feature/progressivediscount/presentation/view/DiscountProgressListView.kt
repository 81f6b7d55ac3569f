/*
 * Renders the progressive discount ladder. The list scans its items once for any nonzero percent,
 * then draws one row per item. Each row shows a discount label in a fixed 40dp box, a canvas
 * segment and a column of threshold and confirmed-receipt texts. The segment's shape and fill come
 * from the item's progress type and current-stage flag. drawSegment is the shared drawing step:
 * each segment calls it twice, first with the background colour and then with the fill painted on
 * top.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.min
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.progressivediscount.domain.model.DiscountProgressItem
import ru.renrevia.feature.progressivediscount.domain.model.ProgressType
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountVT

/**
 * Builds one ladder row. hasAnyPercent comes from the list so that every row labels its discount
 * in the same unit.
 */
@Composable
private fun DiscountProgressItem(
    modifier: Modifier,
    item: DiscountProgressItem,
    hasAnyPercent: Boolean,
) {
    with (item) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(18.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The current stage gets the bold caption style. The auto-size upper bound follows
            // whichever style is chosen, and text shrinks down to 10sp before it is ellipsized in
            // the 40dp box.
            val textStyle = if (isCurrentStage) RenreviaTheme.typography.captionBold else RenreviaTheme.typography.body
            Text(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .size(40.dp),
                text = discountLabel(discountSum, discountPercent, hasAnyPercent),
                color = RenreviaTheme.colors.text,
                autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = textStyle.fontSize),
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )

            ProgressSegment(
                type = progressType,
                isCurrentStage
            )

            Column(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The threshold text is hidden only when the row is the current stage and also the
                // zero or last stage. For example, a current last stage shows no threshold, while
                // a non-current last stage still shows one.
                if (!(isZeroStage || isLastStage) || !isCurrentStage) Text(
                    // branches by ProgressType ordinal
                    text = when (progressType.ordinal) {
                        // Ordinals 0 and 4 show the raw lower bound, reduced by one when
                        // isMoreThanMillion is set; for example, a rangeFrom of 1000000 with the
                        // flag set shows 999999. The other ordinals show rangeTo as a pluralised
                        // receipt count.
                        0 -> (if (isMoreThanMillion) rangeFrom - 1 else rangeFrom).toString()
                        1 -> pluralStringResource(R.plurals.discount_progress_receipts, count = rangeTo, rangeTo)
                        2 -> pluralStringResource(R.plurals.discount_progress_receipts, count = rangeTo, rangeTo)
                        3 -> pluralStringResource(R.plurals.discount_progress_receipts, count = rangeTo, rangeTo)
                        4 -> (if (isMoreThanMillion) rangeFrom - 1 else rangeFrom).toString()
                        5 -> pluralStringResource(R.plurals.discount_progress_receipts, count = rangeTo, rangeTo)
                        else -> throw NoWhenBranchMatchedException()
                    },
                    color = RenreviaTheme.colors.text,
                    style = RenreviaTheme.typography.body,
                )

                (if ((isZeroStage && isCurrentStage)) 0 else confirmedAmount?.takeIf { it > 0 })?.let {
                    // This text appears only if the expression above is non-null. A current zero
                    // stage always shows 0 receipts. Otherwise only a positive confirmedAmount is
                    // shown, so a null or zero amount hides the text.
                    Text(
                        text = stringResource(
                            R.string.current_receipts,
                            pluralStringResource(R.plurals.discount_progress_receipts, count = it, it)
                        ),
                        color = RenreviaTheme.colors.text,
                        style = RenreviaTheme.typography.captionBold,
                    )
                }
            }
        }
    }
}

/**
 * hasAnyPercent is computed once over all items rather than per row. For an empty list, any
 * returns false and the column stays empty.
 */
@Composable
fun DiscountProgressList(
    modifier: Modifier,
    list: ProgressiveDiscountVT.DiscountProgressList,
) {
    with(list.items) {
        val hasAnyPercent = any { it.discountPercent > 0 }
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            forEach {
                DiscountProgressItem(
                    modifier = Modifier
                        .fillMaxWidth(),
                    item = it,
                    hasAnyPercent = hasAnyPercent,
                )
            }
        }
    }
}

@Composable
private fun ProgressSegment(
    type: ProgressType,
    isCurrentStage: Boolean,
) {
    // branches by ProgressType ordinal
    val position = when (type.ordinal) {
        0 -> SegmentPosition.Top
        1 -> SegmentPosition.Middle
        2 -> SegmentPosition.Top
        3 -> SegmentPosition.Middle
        4 -> SegmentPosition.Middle
        5 -> SegmentPosition.Zero
        else -> throw NoWhenBranchMatchedException()
    }
    // Ordinal 5 is the only type whose fill depends on the current stage: Cap when current,
    // otherwise Full.
    val fill = when (type.ordinal) {
        0 -> SegmentFill.None
        1 -> SegmentFill.Cap
        2 -> SegmentFill.Cap
        3 -> SegmentFill.Full
        4 -> SegmentFill.None
        5 -> if (isCurrentStage) SegmentFill.Cap else SegmentFill.Full
        else -> throw NoWhenBranchMatchedException()
    }
    val accent = RenreviaTheme.colors.accent
    val background = RenreviaTheme.colors.background
    // This colour only applies to the None and Full fills. None uses the separator colour and Full
    // uses inputActive, while Cap ignores it and paints with accent.
    val color = if (fill == SegmentFill.None) RenreviaTheme.colors.iconSeparator else RenreviaTheme.colors.inputActive
    val heightPx = 24.dp
    // A Zero segment is a 24dp square; every other position is a 24dp by 50dp bar.
    val totalPx = if (position == SegmentPosition.Zero) 24.dp else 50.dp
    val isZero = position == SegmentPosition.Zero
    Canvas(modifier = Modifier.size(width = heightPx, height = totalPx)) {
        // The background layer rounds its top unless the segment is Middle, and rounds its bottom
        // only for Zero. So Middle is a plain rectangle, Top rounds only its upper end, and Zero
        // rounds both ends.
        drawSegment(
            background,
            position != SegmentPosition.Middle,
            isZero,
        )
        when (fill) {
            // Cap rounds both ends regardless of position, giving a full pill over the canvas. Any
            // other fill repeats the background's shape in the chosen colour.
            SegmentFill.Cap -> drawSegment(accent, true, true)
            else -> drawSegment(color, position != SegmentPosition.Middle, isZero)
        }
    }
}

fun DrawScope.drawSegment(
    color: Color,
    isTop: Boolean,
    isBottom: Boolean,
) {
    // The radius is half the shorter side, so a rounded end becomes a semicircle. On the 24dp-wide
    // bar each rounded end uses a 12dp radius, and on a square with both ends rounded the shape
    // becomes a circle.
    val topRadius = if (isTop) min(size.width, size.height) / 2f else 0f
    val bottomRadius = if (isBottom) min(size.width, size.height) / 2f else 0f
    drawPath(
        path = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = Rect(
                        left = 0f,
                        top = 0f,
                        right = size.width,
                        bottom = size.height,
                    ),
                    topLeft = CornerRadius(topRadius),
                    topRight = CornerRadius(topRadius),
                    bottomLeft = CornerRadius(bottomRadius),
                    bottomRight = CornerRadius(bottomRadius),
                )
            )
        },
        color = color,
    )
}

/**
 * Priority runs sum, then percent, then zero percent when any item uses percent, then zero sum.
 * For example, sum 0, percent 0 and hasAnyPercent true gives the percent wording with 0.
 */
@Composable
internal fun discountLabel(
    discountSum: Int,
    discountPercent: Int,
    hasAnyPercent: Boolean = false,
): String {
    return when {
        discountSum > 0 -> stringResource(R.string.discount_sum_word, discountSum)
        discountPercent > 0 -> stringResource(R.string.discount_percent_word, discountPercent)
        hasAnyPercent -> stringResource(R.string.discount_percent_word, 0)
        else -> stringResource(R.string.discount_sum_word, 0)
    }
}

/**
 * Cap is the only value that switches ProgressSegment to the accent colour with both ends rounded.
 */
private enum class SegmentFill {
    None,
    Cap,
    Full,
}

/**
 * Zero is the only position that gives the short square canvas and a rounded bottom.
 */
private enum class SegmentPosition {
    Top,
    Middle,
    Zero,
}
