/*
 * Renders the action area of an order detail screen: a row of up to three buttons, with an
 * optional centered rate button beneath it. Each button appears only when its flag in
 * OrderDetailViewState is set. Clicks change no state here; each builds a new VS.Event and hands
 * it to obtainEvent, so the caller decides the outcome. Cancel, delete and repeat clicks first go
 * through feedback.withCustomHapticClickAction, while the rate click calls obtainEvent directly.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.ActionButton
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailViewState

/**
 * Stateless composable: every visible decision comes from viewState's boolean flags, so it
 * recomposes purely from the state the caller passes in.
 */
@Composable
fun orderInfoButtons(viewState: OrderDetailViewState, obtainEvent: (viewEvent: VS.Event) -> Unit) {
    // Read once per composition and captured by the click lambdas below, so all three row buttons
    // share the same haptic handler.
    val feedback = LocalHapticFeedback.current

    Column (
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(20.dp))

        // Every row button has weight 0.5f, so visible buttons split the width left after spacers
        // equally; for example, with cancel and repeat shown on a 328dp row, each gets (328 − 10)
        // / 2 = 159dp, and a lone button takes the whole width.
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (viewState.isShowCancelBtn) {
                ActionButton(
                    text = stringResource(R.string.orderDetailOrderViewCancelBtn),
                    modifier = Modifier.weight(0.5f),
                    onClick = { feedback.withCustomHapticClickAction { obtainEvent(VS.Event.CancelOrderConfirmation()) } }
                )

                // The 10dp gap sits after cancel, so it separates cancel from whichever of delete
                // or repeat follows.
                Spacer(modifier = Modifier.width(10.dp))
            }

            if (viewState.isShowDeleteBtn) {
                ActionButton(
                    text = stringResource(R.string.orderDetailOrderViewDeleteBtn),
                    modifier = Modifier.weight(0.5f),
                    onClick = { feedback.withCustomHapticClickAction { obtainEvent(VS.Event.DeleteOrderConfirmation()) } }
                )

                Spacer(modifier = Modifier.width(10.dp))
            }

            if (viewState.isShowRepeatBtn) {
                // Unlike ActionButton, this is styled inline with a fixed 38dp height, 5dp corners
                // and the theme's primary colors.
                Button(
                    onClick = { feedback.withCustomHapticClickAction { obtainEvent(VS.Event.AddToCart()) } },
                    modifier = Modifier
                        .weight(0.5f)
                        .height(38.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = RenreviaTheme.colors.primary
                    )
                ) {
                    Text(
                        text = stringResource(R.string.orderDetailRepeatBtn),
                        textAlign = TextAlign.Center,
                        style = RenreviaTheme.typography.regular15_2,
                        color = RenreviaTheme.colors.onPrimary
                    )
                }
            }
        }

        // Placed outside the Row, so it stacks below the buttons, and align(CenterHorizontally)
        // overrides the Column's Start alignment for this child only.
        if (viewState.isShowRateOrderBtn) {
            Spacer(modifier = Modifier.height(8.dp))
            // Uses the material3 Button with its default shape and colors, not the material Button
            // and theme colors used above.
            androidx.compose.material3.Button(
                onClick = { obtainEvent(VS.Event.RateOrder()) },
                modifier = Modifier.align(Alignment.CenterHorizontally)
            ) {
                Text("Проголосовать")
            }
        }
    }
}
