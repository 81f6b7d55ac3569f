/*
 * Shows a brand's subcategories as a simple RecyclerView list: updateList swaps in a new list, and
 * each holder binds its row with a tinted Coil-loaded icon, the subcategory name and a click
 * callback.
 */
package ru.renrevia.androidApp.presentation.adapters.category

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.BrandInfoSubcategoryItemBinding
import ru.renrevia.domain.category.BrandCategoryItem

class BrandSubCategoriesAdapter : RecyclerView.Adapter<BrandSubCategoriesAdapter.BrandSubCategoriesVH>(){

    /**
     * Starts empty, so getItemCount is 0 until updateList is called.
     */
    private var subCategoryList: List<BrandCategoryItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandSubCategoriesVH {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.brand_info_subcategory_item, parent, false)
        return BrandSubCategoriesVH(itemView)
    }

    override fun onBindViewHolder(holder: BrandSubCategoriesVH, position: Int) {
        val subCategoryModel = subCategoryList[position]
        holder.onBind(subCategoryModel)
    }

    override fun getItemCount() = subCategoryList.size

    fun updateList(banners: List<BrandCategoryItem>) {
        subCategoryList = banners
        // The list reference is replaced rather than diffed, so every row is rebound; later
        // changes made to the passed list trigger no notification.
        notifyDataSetChanged()
    }

    /**
     * Inner, so it keeps a reference to the adapter; the view is kept for its context.
     */
    inner class BrandSubCategoriesVH(private val view: View) :
        RecyclerView.ViewHolder(view) {

        private val binding by viewBinding { BrandInfoSubcategoryItemBinding.bind(it.itemView) }

        fun onBind(categoryModel: BrandCategoryItem) {
            val iconPhotoView = binding.categoryPhoto
            val photoUrl = categoryModel.model.photo
            val imageLoader = iconPhotoView.context.imageLoader
            imageLoader.enqueue(
                ImageRequest.Builder(iconPhotoView.context)
                    .data(photoUrl)
                    .target(iconPhotoView)
                    .build()
            )

            // SRC_ATOP paints the accent colour over the loaded image's opaque pixels, so the icon
            // shows in a single colour whatever its own colours are.
            binding.categoryPhoto.setColorFilter(
                view.context.getColor(ru.renrevia.R.color.text_accent2_color),
                PorterDuff.Mode.SRC_ATOP
            )

            // Listener reset per bind so a recycled row calls the current item's onClick.
            binding.root.setOnClickListener {
                categoryModel.onClick.invoke()
            }

            binding.subcategoryName.text = categoryModel.model.name
        }

    }
}
