/*
 * Renders the order's products on the confirm-order screen in one column with rounded bottom
 * corners and an optional recipe notice underneath. OrderProductsList owns a saveable flag and
 * hands it, with the items and event callback, to OrderProductsContent inside an AnimatedContent.
 * Any change to that flag cross-fades the content.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.core.models.cart.CartProductModel

@Composable
internal fun OrderProductsList(
    items: List<CartProductModel>,
    showHeader: Boolean,
    obtainEvent: (ConfirmOrderUiEvent) -> Unit,
) {
    // Starts false. rememberSaveable keeps the value across recomposition and saved-state
    // restoration such as rotation.
    val listState = rememberSaveable { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .background(
                RenreviaTheme.colors.background,
                shape = RoundedCornerShape(
                    bottomEnd = 14.dp,
                    bottomStart = 14.dp,
                )
            )
            .fillMaxSize()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The lambda passes the MutableState itself, not the target value. A write to listState
        // from inside OrderProductsContent therefore changes targetState and runs the
        // fade-in/fade-out swap.
        AnimatedContent(
            targetState = listState.value,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Order product state"
        ) {
            OrderProductsContent(items, obtainEvent, listState)
        }
        if (showHeader) {
            // This sits after the animated block, so the notice stays below the products and does
            // not take part in the cross-fade.
            OrderProductsHeader()
        }
    }
}

@Composable
internal fun OrderProductsHeader() {
    // Modifier order matters here. The two leading paddings act as outer margins, the surface fill
    // spans the width inside them, and the final 10.dp padding insets the icon and text within
    // that fill.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 12.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.surface, shape = RoundedCornerShape(6.dp))
            .padding(10.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.document_text_orange),
            contentDescription = "Recipe products in order",
            modifier = Modifier.align(Alignment.Top)
        )
        // weight(1f) gives the text all the width left after the icon, so long copy wraps inside
        // the row. The icon's Top alignment keeps it beside the first line of text.
        Text(
            text = stringResource(id = R.string.recipe_products_text),
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.bodyMedium
        )
    }
}
