/*
 * Binds a product variant's level description: a title row built from the item's own property
 * model, then one inflated row for each entry in its properties list.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardPropertyListBinding
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class ProductVariantPropertyViewHolder(
    view: View
) : BaseHolder<ProductCardVT>(view) {
    private val binding by viewBinding(ProductCardPropertyListBinding::bind)

    override fun bind(content: ProductCardVT) {
        val item = content as ProductCardVT.LevelDescription
        with(binding) {
            // The boolean passed to createPropertyText is true only for the title; every row
            // passes false.
            titleView.text = itemView.createPropertyText(item.propertyModel, true)

            // Cleared first because holders are recycled; without it rows from the previous item
            // would remain. An empty list leaves only the title.
            container.removeAllViews()
            item.properties.forEach { propertyModel ->
                val inflater = LayoutInflater.from(itemView.context)
                // Inflated with attachToRoot false so the container's layout params apply, then
                // added explicitly below.
                val propertyView = inflater.inflate(
                    R.layout.product_card_property_item, container, false
                )
                propertyView.findViewById<TextView>(R.id.titleView).text =
                    itemView.createPropertyText(propertyModel, false)

                container.addView(propertyView)
            }
        }
    }

}
