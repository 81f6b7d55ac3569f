/*
 * Builds the summary card at the top of the user's vitamins screen from a single
 * MyVitaminsScreenState. The count decides the icon and text colours and whether a plural count or
 * the no_vitamins text appears. Three optional parts follow: a waiting line, a highlighted
 * comment, and the list of waiting vitamins. The waiting line shows only for a positive count, and
 * each of the other two shows only when its value is non-empty and sits below a divider.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.myvitamins.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.vitamins.myvitamins.MyVitaminsScreenState

@Composable
internal fun DetailVitsInfo(viewState: MyVitaminsScreenState) {
    val num = viewState.count
    val comment = viewState.comment

    // A count of zero or less selects the inactive colours, so a count of 0 draws both the text
    // and the icon in their inactive shades.
    val textColor = if (num > 0) RenreviaTheme.colors.countActive else RenreviaTheme.colors.countInactive
    val iconColor = if (num > 0) {
        RenreviaTheme.colors.iconActive
    } else {
        RenreviaTheme.colors.iconInactive
    }

    // Modifier order matters here: the first paddings add outer margin before the clip, and the
    // last padding comes after the background, so it spaces content inside the rounded card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 4.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.cardBackground)
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.circle_garland_stroke_ic),
                contentDescription = "vitamins count",
                modifier = Modifier.size(28.dp),
                tint = iconColor
            )
            Spacer(modifier = Modifier.width(6.dp))
            Text(
                text = if (num > 0) {
                    // num is passed twice, once as count to choose the plural form and once as the
                    // format argument, so a count of 3 selects the form for 3 and inserts "3" into
                    // it.
                    pluralStringResource(
                        id = R.plurals.n_vitamins,
                        count = num,
                        num
                    )
                } else {
                    stringResource(id = R.string.no_vitamins)
                },
                color = textColor,
                style = RenreviaTheme.typography.countStyle
            )
        }

        // The waiting line appears only when there is at least one vitamin, the same test that
        // picks the plural text above.
        if (num > 0) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = stringResource(R.string.vits_waiting),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.waitingStyle
            )
        }

        // An empty comment hides the whole block, including its divider and spacers, so no empty
        // separator is drawn.
        if (comment.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            Divider(thickness = 1.dp, color = RenreviaTheme.colors.dividerColor)

            Spacer(modifier = Modifier.height(10.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // A null contentDescription means accessibility services skip this icon.
                Image(
                    painter = painterResource(id = R.drawable.comment_ic),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .size(24.dp)
                )

                Spacer(modifier = Modifier.width(4.dp))
                // weight(1f, true) makes the text take the row's remaining width, so a long
                // comment wraps inside the card.
                Text(
                    buildAnnotatedString {
                        // The comment sits between two resource strings, and only the comment
                        // itself takes highlightColor.
                        append(stringResource(R.string.ph_comment))

                        withStyle(style = SpanStyle(color = RenreviaTheme.colors.highlightColor)) {
                            append(comment)
                        }

                        append(stringResource(R.string.ph_comment_end))
                    },
                    modifier = Modifier
                        .weight(1f, true),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.commentStyle
                )
            }
        }

        // The waiting vitamins come right after the divider, without the spacer that the comment
        // block uses.
        if (viewState.waitingVitamins.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            Divider(thickness = 1.dp, color = RenreviaTheme.colors.dividerColor)

            viewState.waitingVitamins.forEach {
                // Keying by id ties each WaitingVitView's composition to its item, so its state
                // stays with the right item when the list changes.
                key(it.id) {
                    WaitingVitView(model = it)
                }
            }
        }
    }
}
