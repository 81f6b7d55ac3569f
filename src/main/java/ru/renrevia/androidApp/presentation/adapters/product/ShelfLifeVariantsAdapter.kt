/*
 * Shows shelf-life variants as list rows, one per element of items, each cast to ShelfVariantModel
 * when bound. Each row gets a selection background, a lifetime label that depends on whether the
 * variant is the base product, and either a two-font price or a not-available label. A tap calls
 * the item's own onClick. As in the other adapter, items is a lateinit List<*> that must be set
 * before the list is laid out, and the adapter keeps no selection state of its own.
 */
package ru.renrevia.androidApp.presentation.adapters.product

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.color
import androidx.core.text.inSpans
import android.text.style.TypefaceSpan
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductShelfLifeBottomSheetItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.product.models.ShelfVariantModel
import ru.renrevia.utils.formatPrice

class ShelfLifeVariantsAdapter : RecyclerView.Adapter<ShelfLifeVariantsAdapter.ShelfLifeVariantViewHolder>() {

    class ShelfLifeVariantViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding by viewBinding(ProductShelfLifeBottomSheetItemBinding::bind)
    }

    /**
     * Unset access throws; any element that is not a ShelfVariantModel fails at its cast in
     * onBindViewHolder.
     */
    lateinit var items: List<*>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShelfLifeVariantViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_shelf_life_bottom_sheet_item, parent, false)
        return ShelfLifeVariantViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ShelfLifeVariantViewHolder, position: Int) {
        val item = items[position] as ShelfVariantModel
        // The outer apply on the item view supplies the context used below for strings and colors,
        // since the binding has no context of its own.
        holder.view.apply {
            holder.binding.apply {
                root.setBackgroundResource(
                    if (item.isSelected) R.drawable.background_brand_radius_8
                    else R.drawable.background_grey40_stroke_radius_8
                )
                // The base product shows lifeTime as is, falling back to the plain expires_at
                // string when it is empty; other variants put lifeTime into a formatted template.
                nameText.text = if (item.isBaseProduct) {
                    item.lifeTime.ifEmpty { context.getString(R.string.expires_at) }
                } else context.getString(R.string.selector_shelf_life_expires_at, item.lifeTime)
                // Integer part in medium font, fractional part with currency in regular font
                val price = formatPrice(item.price)
                // For a price string like "120.50", "120" is drawn in medium and "50" is put into
                // the product_price_rub template; with no dot, both substring calls return the
                // whole string.
                val priceText = SpannableStringBuilder().apply {
                    color(context.getColor(R.color.main_color)) {
                        inSpans(TypefaceSpan("sans-serif-medium")) {
                            append(price.substringBefore("."))
                        }
                    }
                    color(context.getColor(R.color.main_color)) {
                        inSpans(TypefaceSpan("sans-serif")) {
                            append(
                                context.getString(
                                    R.string.product_price_rub,
                                    price.substringAfter(".")
                                )
                            )
                        }
                    }
                }
                // The price text is built even for unavailable variants but only shown when
                // available.
                variantPrice.apply {
                    setVisible(item.isAvailable)
                    text = priceText
                }
                // The inverse of the price visibility, so each row shows exactly one of the price
                // and this label.
                notAvailableLabel.setVisible(!item.isAvailable)
                root.setOnClickListener { item.onClick() }
            }
        }
    }
}
