/*
 * Shows centered hint content for a pending progressive discount, chosen by vt.hintType. For
 * ItemRunOut it shows two fixed texts: the run-out hint and restock information. For
 * SaleWillBeAccessed it shows the next discount, built with formatDiscountText, followed by a
 * tappable text whose click reports to eventHandler with a null argument.
 */
package ru.renrevia.androidApp.presentation.screens.progressivediscount.subview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.o
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.progressivediscount.PendingHintType
import ru.renrevia.domain.progressivediscount.ProgressiveDiscountVT

@Composable
fun PendingProgressiveDiscount(
    modifier: Modifier,
    vt: ProgressiveDiscountVT.PendingState,
    eventHandler: (String?) -> Unit,
): Unit = Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
    // Binding hintType to a local val lets each branch smart-cast it, which makes nextDiscountSum
    // and nextDiscountPercent reachable in the SaleWillBeAccessed branch.
    when (val hintType = vt.hintType) {
        is PendingHintType.ItemRunOut -> {
            Text(
                text = stringResource(R.string.cr_discount_hint_item_run_out),
                color = RenreviaTheme.colors().hintText,
                style = RenreviaTheme.typography().hint,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.o(16.dp))
            Text(
                text = stringResource(R.string.cr_discount_hint_item_restock_info),
                color = RenreviaTheme.colors().mainText,
                style = RenreviaTheme.typography().hint,
                textAlign = TextAlign.Center,
            )
        }
        is PendingHintType.SaleWillBeAccessed -> {
            Text(
                text = stringResource(
                    R.string.cr_discount_hint_to_start_progress,
                    formatDiscountText(
                        hintType.nextDiscountSum,
                        hintType.nextDiscountPercent
                    )
                ),
                color = RenreviaTheme.colors().hintText,
                style = RenreviaTheme.typography().hint,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.o(16.dp))

            // The plain prefix and the space take the Text's mainText colour. Only the appended
            // tail carries the span, with accentText colour and its own font weight.
            val annotatedString = buildAnnotatedString {
                append(stringResource(R.string.cr_discount_button_close_progress))
                append(" ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.k, color = RenreviaTheme.colors().accentText)) {
                    append(stringResource(R.string.cr_discount_button_close_what_to_do))
                }
            }
            Text(
                text = annotatedString,
                modifier = Modifier.clickable({
                    eventHandler.invoke(null)
                }),
                color = RenreviaTheme.colors().mainText,
                style = RenreviaTheme.typography().hint,
                textAlign = TextAlign.Center
            )
        }
    }
}
