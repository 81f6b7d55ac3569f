/*
 * Shows the empty state for the gift products list: a centered title at the top, then an
 * illustration and a short explanation centered in the space left below it. Both texts come from
 * string resources and the theme's colors and styles. The function takes no parameters and keeps
 * no state.
 */
package ru.renrevia.androidApp.presentation.screens.cart.gift.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * The function has no inputs, so it draws the same content on every call and never decides for
 * itself whether the list is empty.
 */
@Composable
fun OnboardingEmptyView() {
    Column(modifier = Modifier.fillMaxSize()) {
        // Padding comes before fillMaxWidth, so the title fills the width left after 24 dp on each
        // side and centers its text within that width.
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.cart_gift_products_empty_title),
            color = RenreviaTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.titleStyle,
        )
        // The title is measured first, so this fillMaxSize column gets only the remaining height.
        // Arrangement.Center then places the image and text in the middle of that space, not in
        // the middle of the whole screen.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.illustration_gift_good),
                contentDescription = "No gift products",
            )
            // The secondary color and body style set the explanation apart from the
            // primary-colored title above it.
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.cart_gift_products_empty_text),
                color = RenreviaTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.bodyStyle,
            )
        }
    }
}
