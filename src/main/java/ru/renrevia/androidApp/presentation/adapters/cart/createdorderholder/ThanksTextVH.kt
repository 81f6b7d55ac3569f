/*
 * Builds the thank-you text shown after an order: a plain message followed by a name resource
 * split into two bold sans-serif parts, the first in the accent color and the second in red. The
 * content item is ignored, so every bind produces the same text.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.CreatedOrderThanksTextBinding
import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.utils.recycler.BaseHolder

class ThanksTextVH(
    private val view: View
): BaseHolder<CreatedOrderVT>(view) {
    private val binding: CreatedOrderThanksTextBinding by viewBinding()

    override fun onCreateViewItem(content: CreatedOrderVT) {
        binding.thanksTv.text = createThanksText()
    }

    private fun createThanksText(): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.append(view.context.getString(R.string.thanksOrderMessage))

        val renreviaRuName = view.context.getString(R.string.renreviaRuName)
        val accentColor = ForegroundColorSpan(view.context.getColor(R.color.text_accent2_color))
        val boldStart = spannable.length
        // Takes the text before the first dot, or the whole name if it has no dot.
        spannable.append(renreviaRuName.substringBefore("."))
        // Fresh span objects are created for each range because setting an already attached span
        // again would move it instead of adding a second one.
        listOf(StyleSpan(Typeface.BOLD), TypefaceSpan("sans-serif")).forEach {
            spannable.setSpan(it, boldStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        spannable.setSpan(accentColor, boldStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val accentColorRu = ForegroundColorSpan(view.context.getColor(R.color.text_red_color))
        val boldRuStart = spannable.length
        // Takes the text after the last "a", or the whole name if it has none.
        spannable.append(renreviaRuName.substringAfterLast("a"))

        listOf(StyleSpan(Typeface.BOLD), TypefaceSpan("sans-serif")).forEach {
            spannable.setSpan(it, boldRuStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        spannable.setSpan(accentColorRu, boldRuStart, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return spannable
    }
}
