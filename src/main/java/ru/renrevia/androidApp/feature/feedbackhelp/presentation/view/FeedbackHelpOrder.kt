/*
 * Draws a tappable order-picker row for the feedback-help screen, plus a small caption helper.
 * OrderInfoSection takes the selected order type paired with optional order info. It picks a
 * subtitle from the type, fades between subtitles when it changes, and shows product photos only
 * for Fresh. Every tap on the row goes to onClick. HintText draws secondary-colour caption text
 * below the content above it.
 */
package ru.renrevia.androidApp.feature.feedbackhelp.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlin.Pair

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.feedback.presentation.view.ProductPhotosRow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackOrderInfo
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType

@Composable
fun OrderInfoSection(
    pair: Pair<SelectedOrderType, FeedbackOrderInfo?>,
    onClick: () -> Unit
) {
    // The order may be null even when the type is Fresh; then the number shows as blank and the
    // photo list is empty.
    val (selectedOrderType, order) = pair
    // clickableEnabled is given enabled = true here, so a tap anywhere in the row, including on
    // the photos or chevron, forwards to onClick.
    Row(
        Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .clickableEnabled(enabled = true, onClick = { onClick() })
    ) {
        // weight(1f) gives the text column all width left after the photos and chevron, which
        // pushes those to the row's end.
        Column(
            Modifier.weight(1f, fill = true)
        ) {
            Text(
                text = stringResource(R.string.settings_my_orders),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.body
            )
            // Because it is an expression, this when must cover every SelectedOrderType case.
            // Fresh puts the order number into the string, or an empty string when the order or
            // its number is null.
            val text = when (selectedOrderType) {
                SelectedOrderType.None -> stringResource(R.string.settings_feedback_order_new)
                SelectedOrderType.Fresh -> stringResource(R.string.settings_my_orders_order, order?.orderNumber.orEmpty())
                SelectedOrderType.Old -> stringResource(R.string.settings_feedback_order_old)
            }
            // The animation is keyed on the resolved string, so the fade runs only when the
            // visible text changes, such as switching from None to Fresh.
            AnimatedContent(
                targetState = text,
                modifier = Modifier.fillMaxWidth(),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "Feedback help order info animation"
            ) {
                Text(
                    text = it,
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.body
                )
            }
        }
        // For None and Old no photos are drawn, and the chevron follows the column directly.
        if (selectedOrderType == SelectedOrderType.Fresh) {
            val photos = order?.photoList.orEmpty()
            ProductPhotosRow(
                images = photos,
                index = 2
            )
        }
        // The chevron is centred vertically, so it stays in the middle when photos make the row
        // taller than the text.
        Icon(
            modifier = Modifier.align(Alignment.CenterVertically),
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = "Choose order",
            tint = RenreviaTheme.colors.icon
        )
    }
}

@Composable
fun HintText(text: String) {
    Text(
        text,
        modifier = Modifier.padding(top = 6.dp),
        color = RenreviaTheme.colors.textSecondary,
        style = RenreviaTheme.typography.caption
    )
}
