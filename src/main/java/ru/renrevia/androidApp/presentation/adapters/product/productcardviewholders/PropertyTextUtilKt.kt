/*
 * Builds the spanned label for a product property: the formatted description comes first unless it
 * equals the name, then a space and the name. Only that trailing part gets the secondary text
 * color and, when withStyle is true, bold weight.
 */
@file:JvmName("PropertyTextUtilKt")

package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.domain.product.models.PropertyModel

fun View.createPropertyText(
    property: PropertyModel?,
    withStyle: Boolean,
): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    if (property?.description != property?.name) {
        builder.append(context.getString(R.string.title_description, property?.description))
    }
    val colorSpan = ForegroundColorSpan(context.getColor(R.color.product_screen_text_secondary))
    // Captured after the optional prefix, so both spans start at the space before the name and
    // never cover the description.
    val start = builder.length
    builder.append(" " + property?.name)
    builder.setSpan(
        StyleSpan(if (withStyle) Typeface.BOLD else Typeface.NORMAL),
        start,
        builder.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    builder.setSpan(
        colorSpan,
        start,
        builder.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
    )
    return builder
}
