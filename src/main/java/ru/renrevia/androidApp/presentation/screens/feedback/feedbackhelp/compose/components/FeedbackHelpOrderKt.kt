/*
 * Draws a tappable order-choice row whose status line and photo strip depend on the selected order
 * type, plus a small hint-text composable. OrderSelector reads its pair in two ways: the first
 * element picks which status string is shown and whether photos appear, and the second supplies
 * the order number and photos. Tapping anywhere on the row calls chooseOrderClick. The status line
 * cross-fades whenever its resolved text changes.
 */
package ru.renrevia.androidApp.presentation.screens.feedback.feedbackhelp.compose.components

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
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.feedback.compose.PhotoList
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.feedback.models.feedbackhelp.FeedbackOrderInfo
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType

@Composable
fun OrderSelector(
    selectedOrderInfo: Pair<SelectedOrderType, FeedbackOrderInfo?>,
    chooseOrderClick: () -> Unit
) {
    // The receiver is nullable, so every access uses ?. with orEmpty(). A null order info
    // therefore gives an empty order number and an empty photo list instead of failing.
    with(selectedOrderInfo.second) {
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(RenreviaTheme.colors.background, RectangleShape)
                .clickableEnabled(true) { chooseOrderClick() }
        ) {
            // weight(1f) gives the text column whatever width is left after the optional photo
            // list and the arrow icon are measured.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(id = R.string.order_choice),
                    color = RenreviaTheme.colors.text,
                    style = RenreviaTheme.typography.title
                )

                // The animation is keyed on the resolved string, not on the type. Switching types,
                // or a new order number under Fresh, fades the text, while an unchanged string
                // does not animate.
                AnimatedContent(
                    targetState = when (selectedOrderInfo.first) {
                        SelectedOrderType.None -> stringResource(id = R.string.order_choice_not)
                        SelectedOrderType.Fresh -> {
                            // If Fresh arrives with a null order info, an empty string is
                            // formatted in place of the number.
                            stringResource(id = R.string.fresh_order_choice, this@with?.orderNumber.orEmpty())
                        }
                        SelectedOrderType.Old -> stringResource(id = R.string.old_order_choice)
                    },
                    label = "Feedback help order info animation",
                    modifier = Modifier.fillMaxWidth(),
                    transitionSpec = {
                        fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith
                                fadeOut(animationSpec = tween(90))
                    }
                ) {
                    Text(
                        text = it,
                        color = RenreviaTheme.colors.textSecondary,
                        style = RenreviaTheme.typography.bodySmall
                    )
                }
            }

            // Photos are shown only for Fresh; None and Old show none, even if the order info
            // holds photos.
            if (selectedOrderInfo.first == SelectedOrderType.Fresh) {
                PhotoList(photoItems = this@with?.photoList.orEmpty(), index = 2)
            }

            // The arrow is centred vertically against the possibly taller text column and photo
            // list.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_forward),
                contentDescription = "Choose order",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = RenreviaTheme.colors.icon
            )
        }
    }
}

@Composable
fun HintText(hintText: String) {
    // The 6 dp top padding separates the hint from the element placed above it.
    Text(
        text = hintText,
        modifier = Modifier
            .padding(top = 6.dp),
        color = RenreviaTheme.colors.hint,
        style = RenreviaTheme.typography.hint
    )
}
