/*
 * Shows selector options as a list of tappable rows, one per element of items, each cast to
 * SelectorModel when bound. An item's isSelected picks the row background, valueText fills the
 * label, and a tap calls the item's own onClick. The adapter keeps no selection state and never
 * refreshes rows itself.
 */
package ru.renrevia.androidApp.presentation.adapters.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductVariantsItemBinding
import ru.renrevia.domain.product.productselector.SelectorModel

class ProductVariantAdapter : RecyclerView.Adapter<ProductVariantAdapter.ProductVariantViewHolder>() {

    class ProductVariantViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding by viewBinding(ProductVariantsItemBinding::bind)
    }

    /**
     * Must be set before the RecyclerView first calls getItemCount, or lateinit access throws;
     * being List<*>, a wrong element type fails only at bind time.
     */
    lateinit var items: List<*>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductVariantViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_variants_item, parent, false)
        return ProductVariantViewHolder(view)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ProductVariantViewHolder, position: Int) {
        // Throws ClassCastException if the element at this position is not a SelectorModel.
        val item = items[position] as SelectorModel
        holder.binding.apply {
            val background =
                if (item.isSelected) R.drawable.background_brand_radius_8
                else R.drawable.background_grey40_stroke_radius_8
            this.root.setBackgroundResource(background)
            this.label.text = item.valueText
            // Set again on every bind, so a recycled row always calls the onClick of the item now
            // shown there.
            this.root.setOnClickListener { item.onClick() }
        }
    }
}
