/*
 * Binds the delivery block of the product card from a DeliveryVT item. The description line shows
 * the delivery text plus a bold date, and tapping it shows or hides the details container. The
 * title is a single spannable: pickup text, then a brand-coloured bold pickup-point count that is
 * clickable, then the city text, the bold date and a trailing string.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.text.bold
import androidx.core.text.color
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import java.util.Locale

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductDeliveryBinding
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.getQuantityStringInLocale
import ru.renrevia.utils.recycler.BaseHolder

class DeliveryViewHolder(
    view: View
) : BaseHolder<ProductCardVT>(view) {

    private val binding by viewBinding(ProductDeliveryBinding::bind)

    override fun bind(content: ProductCardVT) {
        // The cast statement smart-casts content to DeliveryVT; it throws if the type differs.
        content as ProductCardVT.DeliveryVT

        val deliveryVT = content

        with(binding.descriptionText) {
            val availability = deliveryVT.model
            text = SpannableStringBuilder().apply {
                append(itemView.context.getString(R.string.delivery_in_moscow))
                bold {
                    append(availability.dateText)
                }
            }
            // Each tap flips the details container's visibility, so repeated taps alternate open
            // and closed.
            setOnClickListener {
                binding.deliveryDetailsContainer.isVisible = !binding.deliveryDetailsContainer.isVisible
            }
        }

        // Required for the ClickableSpan in the title to receive taps.
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()

        val autoDestText = with(itemView.context) {
            SpannableStringBuilder().apply {
                val pickupText = getString(R.string.pickup_from_thedrugstore)
                append(pickupText)
                // The plural form is always resolved in Russian, whatever the device locale.
                // autoDestCount is passed twice: once to choose the form and once as the format
                // argument.
                val autoDestCountText = getQuantityStringInLocale(
                    Locale("ru", "RU"),
                    R.plurals.found_second,
                    deliveryVT.model.autoDestCount,
                    deliveryVT.model.autoDestCount
                )
                color(getColor(R.color.brand)) {
                    bold {
                        append(autoDestCountText)
                    }
                }

                apply {
                    // updateDrawState does not call super, so the span applies neither link colour
                    // nor underline, and the brand colour set above stays visible.
                    val autodestSpan = object: ClickableSpan() {
                        override fun onClick(widget: View) = deliveryVT.onAutoDestClick.invoke()
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }
                    // The span covers exactly the count text. For example, with a 20-char
                    // pickupText and a 9-char count, it spans 20 to 29. EXCLUSIVE_EXCLUSIVE keeps
                    // text appended afterwards out of the clickable range.
                    setSpan(
                        autodestSpan,
                        pickupText.length,
                        pickupText.length + autoDestCountText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // cityName is inserted into the to_city format string.
                append(getString(R.string.to_city, deliveryVT.model.cityName))
                bold {
                    append(deliveryVT.model.dateText)
                }
                append(getString(R.string.increase_are))
            }
        }

        binding.titleText.text = autoDestText
    }
}
