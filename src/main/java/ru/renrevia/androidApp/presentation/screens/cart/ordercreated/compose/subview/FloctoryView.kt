/*
 * Builds a card with a two-part title, an optional timer and two full-width actions. The actions
 * send ShowPinCodeScreen and ShareWithFriend through obtainEvent, and the card keeps no state of
 * its own. Its timer value is passed straight to FloctoryTimer, which decides whether anything is
 * drawn.
 */
package ru.renrevia.androidApp.presentation.screens.cart.ordercreated.compose.subview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.OrderCreatedButton
import ru.renrevia.domain.cart.ordercreated.OrderCreatedEvent

@Composable
fun FloctoryView(
    timerSeconds: Int?,
    obtainEvent: (OrderCreatedEvent) -> Unit,
) {
    // Modifier order sets the layout. The first 16dp padding acts as an outer margin, then the
    // 16dp rounded clip shapes the rectangular white background. The last paddings (14dp
    // horizontal, 20dp vertical) indent the content inside the white area.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(16.dp))
            .background(
                color = RenreviaTheme.colors.white000,
                shape = RectangleShape
            )
            .padding(horizontal = 14.dp)
            .padding(
                top = 20.dp,
                bottom = 20.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both spans come from the same text style and differ only in font weight: the floctory
        // string is bold, and the card string after a plain space is normal weight.
        Text(
            text = buildAnnotatedString {
                // toSpanStyle keeps only the character-level part of the text style, because an
                // annotated-string span cannot carry paragraph settings.
                withStyle(
                    style = RenreviaTheme.typography.orderCreatedButtonTextStyle
                        .copy(fontWeight = FontWeight.Bold)
                        .toSpanStyle()
                ) {
                    append(stringResource(R.string.floctory))
                }

                append(" ")

                withStyle(
                    style = RenreviaTheme.typography.orderCreatedButtonTextStyle
                        .copy(fontWeight = FontWeight.Normal)
                        .toSpanStyle()
                ) {
                    append(stringResource(R.string.card))
                }
            },
            color = RenreviaTheme.colors.blackDarkBlack
        )

        FloctoryTimer(
            timerSeconds = timerSeconds,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )

        Spacer(
            modifier = Modifier.size(16.dp)
        )

        // The PIN-code action only emits ShowPinCodeScreen, so any navigation happens in the event
        // handler.
        OrderCreatedButton(
            text = stringResource(R.string.pincode),
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(48.dp),
            onClick = {
                obtainEvent.invoke(OrderCreatedEvent.ShowPinCodeScreen)
            }
        )

        Spacer(
            modifier = Modifier.size(12.dp)
        )

        // A white container, null elevation and a 1dp border give this button an outlined look
        // that sets it apart from the primary action above. Its 25dp corner radius on a 48dp
        // height is about half the height, so the ends are nearly fully rounded.
        Button(
            modifier = Modifier
                .fillMaxWidth(1f)
                .height(48.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = RenreviaTheme.colors.white000
            ),
            shape = RoundedCornerShape(25.dp),
            elevation = null,
            border = BorderStroke(1.dp, RenreviaTheme.colors.buttonBorder),
            onClick = {
                obtainEvent.invoke(OrderCreatedEvent.ShareWithFriend)
            }
        ) {
            Text(
                text = stringResource(R.string.renrevia_app_friend_contact)
            )
        }
    }
}
