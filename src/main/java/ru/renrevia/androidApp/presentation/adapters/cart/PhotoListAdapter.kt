/*
 * Renders ProductPhotoModel items as product_photo_item views. ConfirmOrderAdapter hands one
 * instance of this adapter to every photo-list holder. Its contents change only through
 * updateList.
 */
package ru.renrevia.androidApp.presentation.adapters.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders.ProductPhotoItemViewHolder
import ru.renrevia.domain.cart.models.ProductPhotoModel

class PhotoListAdapter : RecyclerView.Adapter<ProductPhotoItemViewHolder>() {

    private var items: List<ProductPhotoModel> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPhotoItemViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_photo_item, parent, false)
        return ProductPhotoItemViewHolder(v)
    }

    /**
     * All drawing is delegated to the holder's onCreateViewItem, which gets the model stored at
     * this position.
     */
    override fun onBindViewHolder(holder: ProductPhotoItemViewHolder, position: Int) =
        holder.onCreateViewItem(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * Replaces the list wholesale and redraws every row. Passing an empty list clears the view,
     * because getItemCount then returns 0.
     */
    fun updateList(photos: List<ProductPhotoModel>) {
        items = photos
        notifyDataSetChanged()
    }

}
