/*
 * Draws a rounded card on the order confirmation screen that asks the user to sign in. It has a
 * header row, a description and a full-width button. The only behaviour is passing button presses
 * to the caller's loginClick callback. All text comes from string resources, and all colours and
 * type styles come from RenreviaTheme.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton

@Composable
fun AuthOrderView(loginClick: () -> Unit) {
    // Modifier order matters here. The first padding calls leave a 16dp margin outside the card.
    // The background then fills the remaining width with the rounded shape. The last 14dp padding
    // insets the content inside that shape.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.background,
                shape = RoundedCornerShape(14.dp)
            )
            .padding(14.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the title all leftover row width, which pushes the two shorter
            // texts to the row's right end.
            Text(
                text = stringResource(id = R.string.cart_confirm_order_auth_title),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary,
                modifier = Modifier.weight(1f),
            )
            Text(
                text = stringResource(R.string.cart_confirm_order_auth_suggest),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.textSecondary,
            )
            Text(
                text = stringResource(id = R.string.cart_confirm_order_auth_enter),
                style = RenreviaTheme.typography.body,
                color = RenreviaTheme.colors.accent
            )
        }
        // The 14dp gaps match the card's inner padding.
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            text = stringResource(id = R.string.cart_confirm_order_auth_desc),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.textTertiary,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(14.dp))
        // This button is the only element here that invokes loginClick, once for each press.
        PrimaryButton(
            text = stringResource(R.string.cart_confirm_order_auth_button),
            onClick = { loginClick() },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
