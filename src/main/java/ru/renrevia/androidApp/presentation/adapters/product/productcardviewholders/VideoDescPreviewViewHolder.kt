/*
 * Binds the video description preview block. The fold state decides whether the preview image
 * shows and which way the arrow points. The toggle button flips the model's mutable fold flag and
 * reports a VideoDescClick, and tapping the preview reports a VideoListClick carrying the whole
 * item.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.YoutubePreviewItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.product.models.ClickTypeModel
import ru.renrevia.domain.product.models.ProductCardClick
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class VideoDescPreviewViewHolder(private val view: View) : BaseHolder<ProductCardVT>(view) {

    private val binding by viewBinding(YoutubePreviewItemBinding::bind)

    override fun bind(content: ProductCardVT) {
        content as ProductCardVT.VideoDesc
        binding.apply {
            rootImageView.setVisible(content.isUnFold)
            // The arrow is turned 180 degrees while unfolded and back to 0 when folded.
            arrowView.rotation = if (content.isUnFold) 180F else 0F
            unfoldButton.setOnClickListener {
                // Nothing is redrawn here; the flag is flipped and the click reported, and the
                // view only changes when bind runs again and reads isUnFold.
                content.isUnFoldMutable = !content.isUnFoldMutable
                setDataToModel(
                    ClickTypeModel(
                        type = ProductCardClick.VideoDescClick,
                        dataToModel = null
                    )
                )
            }
            // Coil loads previewUrl asynchronously and shows the placeholder until the image
            // arrives.
            imageContainer.load(content.previewUrl) {
                placeholder(R.drawable.business_card_placeholder)
            }
            rootImageView.setOnClickListener {
                // dataToModel carries the whole VideoDesc item, so the receiver has everything
                // needed to open the video screen.
                content.openVideoScreen(
                    ClickTypeModel(
                        type = ProductCardClick.VideoListClick,
                        dataToModel = content
                    )
                )
            }
        }
    }
}
