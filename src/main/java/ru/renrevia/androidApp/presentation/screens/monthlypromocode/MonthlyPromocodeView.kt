/*
 * Draws the monthly promo code panel: a column with only its top corners rounded, holding a title
 * with a close button, an illustration, a description, three tappable category rows and a centered
 * footnote with an inline slot. The screen keeps no state of its own. Every user action leaves
 * only as a MonthlyPromocodeEvent passed to obtainEvent. ActionItem renders each category row and
 * forwards its tap to the lambda it is given.
 */
package ru.renrevia.androidApp.presentation.screens.monthlypromocode

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.compose.clickableUtils
import ru.renrevia.domain.monthlypromocode.MonthlyPromocodeScreenViewState

@Composable
fun MonthlyPromocodeScreen(
    viewState: MonthlyPromocodeScreenViewState,
    obtainEvent: (MonthlyPromocodeEvent) -> Unit,
) {

    val colors = RenreviaTheme.colors
    val typography = RenreviaTheme.typography

    // Clip comes before background so the fill follows the rounded top corners. Padding comes
    // after background so the 16dp sides stay inside the colored area. Every child gets the same
    // 22dp gap from spacedBy.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(colors.background)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(22.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Overrides the column's Start alignment so only the glyph sits centered at the top.
        Glyph(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp)
        )

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // weight(1f) gives the title all width left over after the close button. That keeps
            // the button pinned to the right edge, and a long title wraps instead of pushing the
            // button out.
            Text(
                text = stringResource(id = R.string.monthly_promocode_title),
                modifier = Modifier.weight(1f),
                color = colors.text,
                style = typography.title
            )
            CloseDialogButton { obtainEvent(MonthlyPromocodeEvent.OnCloseClick) }
        }

        // The fixed 118dp height reserves the same space whatever the drawable's size.
        // ContentScale.Fit scales the image to fit inside that box without cropping.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(118.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.promocode_monthly_bird),
                contentDescription = "Bird",
                contentScale = ContentScale.Fit
            )
        }

        Text(
            text = stringResource(id = R.string.monthly_promocode_description),
            modifier = Modifier.fillMaxWidth(),
            color = colors.textSecondary,
            style = typography.subtitle
        )

        // The outer Box centers the rows as one block. The inner Column keeps them start-aligned,
        // so the icons line up vertically.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each row is bound to its own event by the lambda written here. Reordering the
                // rows changes only their position, not which event a row sends.
                ActionItem(
                    R.drawable.monthly_promocode_snowflake,
                    stringResource(id = R.string.monthly_promocode_cold)
                ) { obtainEvent(MonthlyPromocodeEvent.OnCategoryCodeClick) }
                ActionItem(
                    R.drawable.monthly_promocode_flowers,
                    stringResource(id = R.string.monthly_promocode_sex)
                ) { obtainEvent(MonthlyPromocodeEvent.OnNutritionCodeClick) }
                ActionItem(
                    R.drawable.monthly_promocode_blood,
                    stringResource(id = R.string.monthly_promocode_vitamin)
                ) { obtainEvent(MonthlyPromocodeEvent.OnMedicamentCodeClick) }
            }
        }

        // The id "inlineIcon" must equal the key in inlineContent below. That shared key is how
        // Text links the reserved slot to its content.
        val text = buildAnnotatedString {
            append(stringResource(id = R.string.monthly_promocode_choose_promocode_description))
            appendInlineContent("inlineIcon")
        }
        // The placeholder reserves a slot 18sp wide and 15sp tall. Its bottom is aligned with the
        // bottom of the text line.
        val inlineContent = mapOf(
            "inlineIcon" to InlineTextContent(
                Placeholder(
                    18.sp,
                    15.sp,
                    PlaceholderVerticalAlign.Bottom
                )
            ) {

            }
        )

        // This padding is the only bottom spacing, because the column's own padding covers just
        // the sides.
        Text(
            text = text,
            modifier = Modifier
                .padding(bottom = 36.dp),
            color = colors.textSecondary,
            textAlign = TextAlign.Center,
            inlineContent = inlineContent,
            style = typography.subtitle
        )
    }
}

/**
 * The whole row, icon and label, is the click target. The label uses the theme text color at 60%
 * alpha, so it reads lighter than the title.
 */
@Composable
fun ActionItem(iconRes: Int, text: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickableUtils(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null because the label text next to the icon already describes the
        // row. Crop fills the 34dp square even if the drawable's proportions differ.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(34.dp),
            contentScale = ContentScale.Crop
        )

        Text(
            text = text,
            color = RenreviaTheme.colors.text.copy(alpha = 0.6f),
            style = RenreviaTheme.typography.caption
        )
    }
}
