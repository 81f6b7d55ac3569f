/*
 * Renders the pending state of the progressive discount as a centered column whose content depends
 * on the state's hint type. For a sale that will become accessible, it shows a title that includes
 * a discount label built from the next sum and percent. Below that is a clickable line whose
 * trailing word is bold and accent-colored, and taps on it go to the caller's callback. For an
 * item that has run out, it shows two plain body-text lines. Both branches put a 20dp gap between
 * their two texts.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.progressivediscount.domain.model.PendingHintType
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountVT

/**
 * Holds no state of its own: everything shown comes from state.hintType and string resources, so
 * the caller changes what appears only by passing a different state.
 */
@Composable
fun PendingProgressiveDiscountView(
    modifier: Modifier,
    state: ProgressiveDiscountVT.PendingState,
    onSaleWillBeAccessedSlugClick: (Unit) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Binding the hint to type lets each branch read its own subtype's fields, such as
        // nextDiscountSum, through the smart cast.
        when (val type = state.hintType) {
            is PendingHintType.SaleWillBeAccessed -> {
                // The label goes into the title string's format argument.
                val discountLabel = discountLabel(
                    discountSum = type.nextDiscountSum,
                    discountPercent = type.nextDiscountPercent,
                )

                Text(
                    text = stringResource(R.string.progressive_discount_title_sale_will_be_accessed, discountLabel),
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.textBody,
                )
                Spacer(Modifier.height(20.dp))

                // The slug text and the action word are joined by one space into a single
                // annotated string, so both render in one Text and wrap together.
                val texts = buildAnnotatedString {
                    append(stringResource(R.string.feature_progressive_discount__sale_will_be_accessed_slug))
                    append(" ")
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Bold,
                            color = RenreviaTheme.colors.textAccent,
                        ),
                        block = {
                            append(stringResource(R.string.feature_progressive_discount__condition_action_to))
                        },
                    )
                }

                // The click modifier sits on the whole Text, so a tap anywhere on the line invokes
                // the callback with Unit, not just a tap on the bold part.
                Text(
                    text = texts,
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.textBody,
                    modifier = Modifier.clickableEnabled(onClick = { onSaleWillBeAccessedSlugClick(Unit) }),
                )
            }
            is PendingHintType.ItemRunOut -> {
                Text(
                    text = stringResource(R.string.feature_progressive_discount__item_run_out_title),
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.textBody,
                )
                Spacer(Modifier.height(20.dp))
                Text(
                    text = stringResource(R.string.feature_progressive_discount__item_run_out_hint),
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.textBody,
                )
            }
        }
    }
}
