/*
 * Shows a list of image sources and loads each one into its row with Coil. update replaces the
 * whole list and redraws every row. onBindViewHolder passes the string at each position to the
 * holder, which builds a Coil request aimed at its image view and queues it.
 */
package ru.renrevia.androidApp.presentation.adapters.maps

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AutoDestGalleryImageItemBinding

class AutoDestPhotoAdapter : RecyclerView.Adapter<AutoDestPhotoAdapter.AutoDestPhotoViewHolder>() {
    /**
     * Empty until update is first called, so the list starts with no rows.
     */
    private var items: List<String> = listOf()

    fun update(items: List<String>) {
        this.items = items
        // Marks everything as changed, so all visible rows bind again, even when their string is
        // the same as before.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoDestPhotoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.auto_dest_gallery_image_item, parent, false)
        return AutoDestPhotoViewHolder(view)
    }

    override fun onBindViewHolder(holder: AutoDestPhotoViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class AutoDestPhotoViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val binding: AutoDestGalleryImageItemBinding by viewBinding()

        /**
         * enqueue returns at once, and the image appears in the view when the load finishes; the
         * loader comes from Coil for the view's context.
         */
        fun onBind(model: String) {
            val imageView = binding.image
            val request = ImageRequest
                .Builder(imageView.context)
                .data(model)
                .target(imageView)
                .build()
            val imageLoader = Coil.imageLoader(imageView.context)
            imageLoader.enqueue(request)
        }
    }
}
