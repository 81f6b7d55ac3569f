/*
 * Binds one variant card: it loads the photo, rebuilds the property rows, and splits the postfix
 * string into a name and a price argument. It also switches between the price block and the
 * not-available label, and sets the favorite button and glyph visibility.
 */
package ru.renrevia.androidApp.presentation.adapters.favorites.favoriteproductgroupholders

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FavoriteProductGroupCardItemBinding
import ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders.propertyText
import ru.renrevia.androidApp.utils.loadImage
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.favorites.FavoriteProductGroupVT
import ru.renrevia.utils.recycler.BaseHolder

class VariantCardHolder(private val view: View): BaseHolder<FavoriteProductGroupVT>(view) {

    private val binding: FavoriteProductGroupCardItemBinding by viewBinding(FavoriteProductGroupCardItemBinding::bind)
    /**
     * Created once per holder and reused for every row inflated across binds.
     */
    private val inflater = LayoutInflater.from(view.context)

    override fun bind(content: FavoriteProductGroupVT) {
        content as FavoriteProductGroupVT.VariantCardItem

        binding.productPhoto.loadImage(content.variant.image)
        val propsList = binding.propertiesContainer
        // Clears rows left from an earlier bind before adding this variant's rows.
        propsList.removeAllViews()

        with(content.variant) {
            val isAvailable = available
            val props = properties
            val postFixes = postfix

            props.forEach {
                val propView = inflater.inflate(
                    R.layout.favorite_product_group_variant_property_item,
                    propsList,
                    false
                )
                // Unlike PropertyItemHolder's rows, each row here passes true to propertyText.
                propView.findViewById<TextView>(R.id.text).text = propView.propertyText(it, true)
                propsList.addView(propView)
            }

            // The price container and the not-available label receive opposite flags, so their
            // visibility always flips together.
            binding.priceContainer.setVisible(isAvailable)
            // The split is at the first dot: "a.b.c" gives name "a" and price argument "b.c".
            // "abc" gives "abc" for both, because each call falls back to the whole string.
            binding.nameText.text = postFixes.substringBefore(".")
            binding.priceText.text = view.context.getString(R.string.choose_variant_title_price_per_unit, postFixes.substringAfter(".", postFixes))
            binding.notAvailableLabel.setVisible(!isAvailable)

            binding.favButton.setVisible(isFavorite)
        }

        // A plain click listener, not the scoped one that SelectorHolder uses.
        binding.card.setOnClickListener { content.onClick() }

        binding.glyph.setVisible(content.showGlyph)
    }
}
