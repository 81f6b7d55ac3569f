/*
 * Fills a property-group row: a title from the group's own property, then one inflated text row
 * per entry in its properties list. The holder is reused by the list, so each bind clears and
 * rebuilds the rows from scratch.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.favoriteproductgroupholders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FavoriteProductGroupPropertyListBinding
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.propertyText
import ru.renrevia.domain.favorites.FavoriteProductGroupVT
import ru.renrevia.utils.recycler.BaseHolder

class PropertyItemHolder(private val view: View): BaseHolder<FavoriteProductGroupVT>(view) {

    private val binding: FavoriteProductGroupPropertyListBinding by viewBinding(FavoriteProductGroupPropertyListBinding::bind)

    override fun bind(content: FavoriteProductGroupVT) {
        // This cast throws if any other subtype reaches this holder; it relies on view type 0
        // being routed here.
        content as FavoriteProductGroupVT.VariantGroupProperty

        // The title passes true to propertyText, while the rows below pass false.
        binding.titleText.text = view.propertyText(content.property, true)

        val propsList = binding.container
        // Without this, rows from a previously bound item would pile up in the reused container.
        propsList.removeAllViews()

        content.properties.forEach {
            // attachToRoot is false, so the container supplies layout params and the view is added
            // by hand below; an empty properties list leaves the container empty.
            val propView = LayoutInflater.from(view.context).inflate(
                R.layout.favorite_product_group_variant_property_item,
                binding.container,
                false
            )
            propView.findViewById<TextView>(R.id.text).text = view.propertyText(it, false)
            propsList.addView(propView)
        }
    }
}
