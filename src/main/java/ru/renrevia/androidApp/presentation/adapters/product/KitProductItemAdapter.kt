/*
 * Shows kit products as rows with a photo, a name, a formatted item count, an optional plus icon
 * and a background that depends on selection. Each holder keeps a reference to its adapter, so a
 * tap on the container forwards the row's model to whatever clickListener the adapter holds at
 * that moment. Both items and clickListener must be set before the list is shown.
 */
package ru.renrevia.androidApp.presentation.adapters.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.KitProductItemBinding
import ru.renrevia.androidApp.utils.loadImage
import ru.renrevia.androidApp.utils.updateVisibility
import ru.renrevia.domain.product.models.KitProductCardModel
import unnamed.KitCallback

class KitProductItemAdapter : RecyclerView.Adapter<KitProductItemAdapter.KitItemViewHolder>() {

    lateinit var items: List<KitProductCardModel>
    /**
     * Read at tap time through the holder's adapter reference, so replacing it also affects rows
     * that are already bound.
     */
    lateinit var clickListener: KitCallback

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KitItemViewHolder =
        KitItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.kit_product_item, parent, false),
            this
        )

    override fun onBindViewHolder(holder: KitItemViewHolder, position: Int) {
        holder.binding.apply {
            val item = items[position]
            photoProduct.loadImage(item.photo)
            name.text = item.name
            count.text = holder.rootView.context.getString(R.string.kit_count, item.itemCount)
            plusIcon.updateVisibility(item.isShowPlusIcon)
            // Selected rows get the green shape and others the white one; the background is set on
            // every bind so a reused holder does not keep a previous row's state.
            container.background = if (item.isSelected)
                holder.rootView.context.getDrawable(R.drawable.shape_green_3) else
                holder.rootView.context.getDrawable(R.drawable.shape_white_5)
            container.setOnClickListener { holder.adapter.clickListener.onClick(item) }
        }
    }

    class KitItemViewHolder(view: View, val adapter: KitProductItemAdapter) :
        RecyclerView.ViewHolder(view) {

        val rootView = view
        val binding by viewBinding(KitProductItemBinding::bind)
    }
}
