/*
 * Binds a list of ProductKitCarouselModel entries to inflated product_kit_corousel_item views,
 * showing name, image, a split price and an optional struck-through old price, and passes taps to
 * onItemClickListener. Both lateinit properties must be set before the RecyclerView asks for the
 * count or binds, or their access throws.
 */
package ru.renrevia.androidApp.presentation.adapters.product

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductKitCorouselItemBinding
import ru.renrevia.androidApp.utils.loadImage
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.product.models.ProductKitCarouselModel

@StabilityInferred(parameters = 0)
class ProductInKitCarouselAdapter : RecyclerView.Adapter<ProductInKitCarouselAdapter.ProductInKitHolder>() {

    /**
     * Invoked with the tapped item. It must be assigned before any tap.
     */
    lateinit var onItemClickListener: (ProductKitCarouselModel) -> Unit
    lateinit var items: List<ProductKitCarouselModel>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ProductInKitHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            // The old price is hidden when null or empty, but its text and strike flag are still
            // applied.
            oldPriceTv.setVisible(!item.oldPrice.isNullOrEmpty())
            oldPriceTv.text = item.oldPrice
            // OR-ing the flag is idempotent, so rebinding a recycled view does not change it.
            oldPriceTv.paintFlags = oldPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            description.text = item.name
            // The price is split at the first dot. For "129.90", price shows "129" and rubl
            // formats "90". With no dot, both calls return the whole string.
            price.text = item.price.substringBefore(".")
            rubl.text = holder.view.context.getString(
                2131952708,
                item.price.substringAfter(".")
            )
            itemContainer.setOnClickListener { onItemClickListener(item) }
            productImageIv.loadImage(item.photoUrl)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductInKitHolder {
        val holder = ProductInKitHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.product_kit_corousel_item, parent, false
            )
        )
        return holder
    }

    inner class ProductInKitHolder(val view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Bound lazily from the holder's view on first access.
         */
        val binding by viewBinding(ProductKitCorouselItemBinding::bind)
    }
}
