/*
 * Draws a full-width button that asks the user to rate the product. It sits on the primary
 * background with 12dp of top padding and 16dp of side padding. The click is passed to a callback
 * that takes Unit.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CompactButton

@Composable
internal fun RateButtonView(modifier: Modifier, onClick: (Unit) -> Unit) {
    Box(
        modifier
            .background(RenreviaTheme.colors.backgroundPrimary, RectangleShape)
            .padding(top = 12.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        CompactButton(
            text = stringResource(R.string.grade_product),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onClick(Unit) }
        )
    }
}
