/*
 * Binds each brand item into a horizontal list row that shows either the brand photo, loaded from
 * brand.photo, or the brand name as text when that string is empty; tapping the row passes the
 * brand to the item's optional click callback.
 */
package ru.renrevia.androidApp.presentation.adapters.category

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.BrandHorizontalListItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.category.BrandVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class BrandAdapter : BaseAdapter<BrandVT>() {

    override fun getLayout(viewType: Int): Int {
        // Every view type maps to this one layout.
        return when(viewType) {
            else -> R.layout.brand_horizontal_list_item
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<BrandVT> {
        return BrandHolder(view)
    }

    class BrandHolder(view: View) : BaseHolder<BrandVT>(view) {
        private val binding: BrandHorizontalListItemBinding by viewBinding()

        override fun onCreateViewItem(content: BrandVT) = binding.run {
            val brand = content.brandModel

            // Exactly one of icon and text is visible at a time, chosen by whether the photo
            // string is empty.
            brandIcon.setVisible(brand.photo.isNotEmpty())
            brandText.setVisible(brand.photo.isEmpty())

            if (brand.photo.isEmpty()) {
                brandText.setText(brand.name)
            } else {
                brandIcon.load(brand.photo)
            }

            brandViewBtn.setOnClickListener {
                content.onClick?.invoke(brand)
            }
        }
    }
}
