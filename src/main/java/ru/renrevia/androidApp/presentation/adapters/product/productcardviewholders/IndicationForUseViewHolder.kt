/*
 * Shows a product card's indications-for-use text, collapsed to two lines with "show more" and
 * "hide" buttons. bind styles the container from isKit, picks the title and text, and resets the
 * holder to collapsed. It then registers a one-shot pre-draw listener that decides whether "show
 * more" is needed once the text is laid out. The preDrawListener field keeps that listener across
 * binds, so a recycled holder can remove one that has not fired yet. toggleIndications is the one
 * place that switches the button visibility and the line limit.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.ViewTreeObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardIndicationsForUseBinding
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class IndicationForUseViewHolder(val view: View) : BaseHolder<ProductCardVT>(view) {

    private val bindingDelegate = viewBinding(ProductCardIndicationsForUseBinding::bind)
    private val binding by bindingDelegate

    /**
     * Holds the listener registered by the latest bind, or null before the first bind.
     */
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    private val collapsedMaxLines = 2

    override fun bind(content: ProductCardVT) = with(binding) {
        val item = content as ProductCardVT.IndicationsForUseVT
        val isKit = item.isKit

        val containerBackgroundRes = if (isKit) {
            R.drawable.bg_product_card_container
        } else {
            R.drawable.bg_product_cart_indication_container
        }

        container.setBackgroundResource(containerBackgroundRes)

        // A kit gets no bottom padding, and any other product gets 16dp.
        val bottomPadding = if (isKit) 0 else dpToPx(16)

        container.setPadding(
            container.paddingLeft,
            container.paddingTop,
            container.paddingRight,
            bottomPadding
        )

        val containerLayoutParams = container.layoutParams as MarginLayoutParams
        // Only a kit gets a 16dp top margin; all other margins are reset to 0.
        containerLayoutParams.setMargins(0, if (isKit) dpToPx(16) else 0, 0, 0)
        container.layoutParams = containerLayoutParams

        // The full title is used only when descriptionText is present; otherwise the short title
        // is used.
        val titleRes = if (item.descriptionText != null) {
            R.string.product_card_indications_for_use
        } else {
            R.string.product_card_indications_for_use_short
        }

        indicationsForUseTitle.text = view.context.getString(titleRes)
        // descriptionText wins, then indicationText; if both are null, the text is empty.
        indicationsForUseText.text = item.descriptionText ?: item.indicationText ?: ""
        // A recycled holder may still be expanded from its previous item, so every bind starts
        // collapsed.
        toggleIndications(true)
        preDrawListener?.let { indicationsForUseText.viewTreeObserver.removeOnPreDrawListener(it) }

        // Once the text is laid out, offer "show more" only if it exceeds the collapsed line limit
        preDrawListener = ViewTreeObserver.OnPreDrawListener {
            showMoreButton.setVisible(indicationsForUseText.lineCount > collapsedMaxLines)
            // The listener removes itself, so it runs only once per bind.
            indicationsForUseText.viewTreeObserver.removeOnPreDrawListener(preDrawListener)

            // Returning false cancels this draw pass, so the next frame is drawn with the updated
            // button visibility.
            return@OnPreDrawListener false
        }

        indicationsForUseText.viewTreeObserver.addOnPreDrawListener(preDrawListener)

        showMoreButton.setOnClickListener {
            toggleIndications(false)
        }

        hideButton.setOnClickListener {
            toggleIndications(true)
        }
    }

    /**
     * true shows "show more", hides "hide" and limits the text to collapsedMaxLines; false does
     * the reverse and lifts the limit to Int.MAX_VALUE.
     */
    private fun toggleIndications(isCollapsed: Boolean) = with(binding) {
        showMoreButton.setVisible(isCollapsed)
        hideButton.setVisible(!isCollapsed)

        val maxLines = if (isCollapsed) {
            collapsedMaxLines
        } else {
            Int.MAX_VALUE
        }

        indicationsForUseText.setMaxLines(maxLines)
    }
}
