/*
 * Binds a YouTube preview row in a product card list. It loads the preview image into the
 * container and passes taps to the item's callback.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.Coil
import coil.request.ImageRequest

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.YoutubePreviewItemBinding
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class YouTubePreviewViewHolder(
    val view: View,
) : BaseHolder<ProductCardVT>(view) {

    private val binding by viewBinding { YoutubePreviewItemBinding.bind(itemView) }

    override fun onCreateViewItem(content: ProductCardVT) {
        // The holder expects only YouTubePreview items, because other ProductCardVT types make
        // this cast throw.
        val vt = content as ProductCardVT.YouTubePreview

        with(binding) {
            val imageLoader = Coil.imageLoader(imageContainer.context)
            val request = ImageRequest.Builder(imageContainer.context)
                .data(vt.previewUrl)
                .target(imageContainer)
                .error(R.drawable.ic_no_photo)
                .build()
            imageLoader.enqueue(request)

            // All handling of the tap is left to vt.onClick, and the holder keeps no player state.
            rootImageView.setOnClickListener {
                vt.onClick()
            }
        }
    }
}
