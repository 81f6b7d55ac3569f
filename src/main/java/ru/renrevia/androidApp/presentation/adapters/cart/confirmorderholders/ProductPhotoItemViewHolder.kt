/*
 * Binds a single photo tile in the horizontal product photo strip. When the tile is the last one
 * and more goods remain, the photo is dimmed and covered by a blur and a "+N" label; otherwise it
 * shows at full opacity.
 */
package ru.renrevia.androidApp.presentation.adapters.cart.confirmorderholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ProductPhotoItemBinding
import ru.renrevia.androidApp.utils.loadProductPhoto
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.cart.models.ProductPhotoModel

class ProductPhotoItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

    private val binding by viewBinding { viewItem -> ProductPhotoItemBinding.bind(viewItem.itemView) }

    fun onCreateViewItem(photoModel: ProductPhotoModel) {
        binding.apply {

            // Последний элемент списка содержащий дополнительные элементы
            val isMore = photoModel.isLastPhoto && photoModel.countGoods > 0

            blurImage.setVisible(isMore)
            moreLabel.setVisible(isMore)

            // Text is filled even when the label is hidden; with countGoods 4 the template
            // receives 4.
            moreLabel.text = root.context.getString(R.string.plus_more_items, photoModel.countGoods)

            // Загрузка фото
            photo.loadProductPhoto(photoModel.url)
            // Set in both cases so a tile reused after being the dimmed "more" tile returns to
            // full opacity.
            photo.alpha = if (isMore) 0.3F else 1F
        }
    }
}
