/*
 * Binds a gift offer card in the created-order list: a styled title, a timer line, and reject and
 * select buttons that call back into the item model. The title is built from three string
 * resources, with only the middle one red and bold.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.createdorderholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.FloctoryGiftItemBinding
import ru.renrevia.domain.cart.viewtype.CreatedOrderVT
import ru.renrevia.utils.recycler.BaseHolder

class FloctoryGiftVH(private val view: View): BaseHolder<CreatedOrderVT>(view) {
    private val binding: FloctoryGiftItemBinding by viewBinding()

    override fun onCreateViewItem(content: CreatedOrderVT) {
        // Throws ClassCastException for any other CreatedOrderVT, so the adapter must send only
        // FlocktoryGift items to this holder.
        val model = content as CreatedOrderVT.FlocktoryGift
        with(binding) {
            title.text = getColoredText()
            rejectButton.setOnClickListener { model.onRejectClick() }
            selectButton.setOnClickListener { model.onSelectClick() }
            timerTextTv.text = model.timerText
        }
    }

    private fun getColoredText(): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.append(view.context.getString(R.string.flocktory_gift_title_text))
        val color = ForegroundColorSpan(view.context.getColor(R.color.text_red_color))
        // start and startBold are the same offset, the end of the first resource, so both spans
        // cover exactly the amount text.
        val start = spannable.length
        val boldStyle = StyleSpan(Typeface.BOLD)
        val startBold = spannable.length
        val text = view.context.getString(R.string.flocktory_gift_title_text_amount)
        spannable.append(text)
        spannable.setSpan(
            boldStyle,
            startBold,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            color,
            start,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Appended after the spans are set; their exclusive end keeps this trailing text plain.
        spannable.append(view.context.getString(R.string.flocktory_gift_title_text_end))
        return spannable
    }
}
