/*
 * Renders a nullable price as one Text: fNullableDecimal formats it, the result is split at the
 * first '.' into whole part and kopecks, and an annotated string of starting text, whole part and
 * kopecks label is rebuilt from them. Optional kopecks and starting-text styles become spans sized
 * relative to priceStyle through relativeSpanStyle, so they scale with the main text. Derived
 * values are cached with remember, keyed on the inputs each one reads.
 */
package ru.renrevia.androidApp.ui.components

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.em
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.utils.fNullableDecimal
import kotlin.text.substringAfter
import kotlin.text.substringBefore

@Composable
fun PriceText(
    price: Double?,
    modifier: Modifier = Modifier,
    priceStyle: TextStyle = RenreviaTheme.typography.bodySemiBold,
    kopecksStyle: TextStyle? = null,
    priceColor: Color = RenreviaTheme.colors.textBody,
    startingText: String = "",
    startingTextStyle: TextStyle? = null,
    hideKopecksOnZoro: Boolean = false,
    textDecoration: TextDecoration? = null,
    align: TextAlign? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    sizeToFit: TextAutoSize? = null
) {
    val resultPrice = remember(price) { price.fNullableDecimal() }

    val formattedPrice = remember(resultPrice) { resultPrice.substringBefore(".") }
    val kopecks = remember(resultPrice) { resultPrice.substringAfter(".") }
    // When hideKopecksOnZoro is set and the kopecks are exactly "00", the _when_00 resource is
    // formatted with an empty argument; in every other case the kopecks go into
    // price_kopecks_label.
    val pennie  = if (hideKopecksOnZoro && kopecks == "00") {
        stringResource(id = R.string.price_kopecks_label_when_00, "")
    } else {
        stringResource(id = R.string.price_kopecks_label, kopecks)
    }

    // Stays null when no kopecks style is given, and the label then takes the Text's own style.
    val pStyle = remember(priceStyle, kopecksStyle) {
        kopecksStyle?.let { kopecksStyle ->
            relativeSpanStyle(priceStyle, kopecksStyle)
        }
    }
    val pSStyle = remember(priceStyle, startingTextStyle) {
        startingTextStyle?.let { style ->
            relativeSpanStyle(priceStyle, style)
        }
    }
    val text = remember(startingText, resultPrice, formattedPrice, pennie, pStyle, pSStyle) {
        buildAnnotatedString {
            // An empty formatted price gives an empty annotated string, so the starting text is
            // not shown either.
            if (resultPrice.isNotEmpty()) {
               if (pSStyle != null) {
                   withStyle(pSStyle) {
                       append(startingText)
                   }
               } else {
                   append(startingText)
               }
                append(formattedPrice)
                if (pStyle != null) {
                    withStyle(pStyle) {
                        append(pennie)
                    }
                } else {
                    append(pennie)
                }
            }
        }
    }

    // A non-null textDecoration is applied by copying priceStyle; the spans built above override
    // only the fields they set.
    Text(
        text = text,
        modifier = modifier,
        color = priceColor,
        autoSize = sizeToFit,
        textAlign = align,
        maxLines = maxLines,
        overflow = overflow,
        style = (textDecoration?.let {  priceStyle.copy(textDecoration = it)}) ?: priceStyle
    )
}

// Expresses the style's sp font size in em relative to the base style's sp font size.
fun relativeSpanStyle(priceStyle: TextStyle, style: TextStyle): SpanStyle {
    val priceFontSize = priceStyle.fontSize
    val spanStyle = style.toSpanStyle()
    val fontSize = spanStyle.fontSize
    // A priceStyle of 16.sp and a style of 12.sp give 0.75.em, so the span stays three quarters of
    // the Text size even when autoSize changes it. If either size is not in sp, or the base size
    // is 0, the style's own size is kept, which also avoids dividing by zero.
    return spanStyle.copy(
        fontSize = if (priceFontSize.isSp && fontSize.isSp && priceFontSize.value != 0f) {
            (fontSize.value / priceFontSize.value).em
        } else {
            fontSize
        }
    )
}
