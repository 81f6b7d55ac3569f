/*
 * Shows an indications-for-use text that is cut to four lines, with show-more and hide buttons,
 * when it runs longer. Each bind first resets the text to full height. A one-shot pre-draw
 * listener then reads the laid-out line count and collapses the text only if it exceeds the limit.
 */
package ru.renrevia.androidApp.presentation.adapters.product.fixpriceproductholders

import android.view.View
import android.view.ViewTreeObserver

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.databinding.FixPriceProductCardIndicationsForUseItemBinding
import ru.renrevia.androidApp.utils.setVisibility
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class FixProductIndicationForUseVH (
    view:View
) : BaseHolder<FixPriceProductCardVT>(view) {

    private val binding by viewBinding(FixPriceProductCardIndicationsForUseItemBinding::bind)
    private var preDrawListener:ViewTreeObserver.OnPreDrawListener? = null
    private val collapsedMaxLines = 4

    override fun bindContent(content: FixPriceProductCardVT) {
        val indicationsVT = content as FixPriceProductCardVT.IndicationsForUseVT
        binding.textView.text = indicationsVT.indicationText
        // Clears any line limit left from an earlier bind, so lineCount counts every line of the
        // new text.
        binding.textView.setMaxLines(Int.MAX_VALUE)
        binding.showMoreButton.setVisibility(false)
        binding.hideButton.setVisibility(false)
        // Once the text is laid out, collapse it if it is longer than the collapsed line limit
        preDrawListener?.let { binding.textView.viewTreeObserver.removeOnPreDrawListener(it) }
        preDrawListener = ViewTreeObserver.OnPreDrawListener{
            val textView = binding.textView
            // The listener removes itself, so it checks only the first draw after each bind. A
            // 6-line text collapses to 4 lines, while a 3-line text keeps both buttons hidden.
            preDrawListener?.let { textView.viewTreeObserver.removeOnPreDrawListener(it) }
            if (textView.lineCount > collapsedMaxLines) setExpanded(true)
            // Returning true lets the pending draw go ahead.
            true
        }.also { binding.textView.viewTreeObserver.addOnPreDrawListener(it) }
        binding.showMoreButton.setOnClickListener { setExpanded(false) }
        binding.hideButton.setOnClickListener { setExpanded(true) }
    }

    /**
     * Passing true means collapsed: four lines and the show-more button. Passing false means
     * unlimited lines and the hide button.
     */
    private fun setExpanded(expanded: Boolean) {
        binding.showMoreButton.setVisibility(expanded)
        binding.hideButton.setVisibility(!expanded)
        val lines = if (expanded) collapsedMaxLines else Int.MAX_VALUE
        binding.textView.setMaxLines(lines)
    }

}
