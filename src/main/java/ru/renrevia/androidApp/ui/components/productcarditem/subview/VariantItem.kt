/*
 * Builds the small outlined chips that list a product's variants. VariantItem draws one chip, and
 * AddToCartLabelContent emits one chip per variant plus a trailing extra chip.
 */
package ru.renrevia.androidApp.ui.components.productcarditem.subview

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.core.domain.model.MainProductModel

@Composable
internal fun VariantItem(
    modifier: Modifier = Modifier,
    text: String,
) {

    // The border is applied before the padding, so it traces the outer edge and the 8dp by 2dp
    // padding stays inside it.
    Box(
        modifier = modifier
            .border(
                border = BorderStroke(1.dp, color = RenreviaTheme.colors.border),
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = 8.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A long description is cut to one line with an ellipsis, so the chip height stays
        // constant.
        Text(
            text = text,
            color = RenreviaTheme.colors.textBody,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = RenreviaTheme.typography.label,
        )
    }
}

/** Variant chips of a product card, then an "and more" chip when the list was cut. */
@Composable
fun AddToCartLabelContent(model: MainProductModel) {
    // The chips are emitted with no container of their own, so the caller's layout arranges them.
    // They keep the order of variantsList, and an empty list gives no chips.
    model.variantsList.forEach { VariantItem(text = it.description) }
    // The extra chip depends only on the hasMoreVariants flag, not on how many variants are in the
    // list.
    if (model.hasMoreVariants) AndMoreItem()
}
