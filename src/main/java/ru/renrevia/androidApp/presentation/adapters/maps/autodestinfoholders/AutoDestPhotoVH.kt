/*
 * Shows one photo in the gallery list: onCreateViewItem narrows the content to AutoDestPhoto and
 * passes it to setupGalleryItem, which loads item.photo into imageContainer with Coil and forwards
 * taps on the image to the item's own click callback.
 */
package ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.Coil
import coil.request.ImageRequest

import ru.renrevia.androidApp.databinding.AutoDestPhotoGalleryItemBinding
import ru.renrevia.domain.maps.autodestinfo.AutoDestPhotoVT
import ru.renrevia.utils.recycler.BaseHolder

class AutoDestPhotoVH(
    view: View,
) : BaseHolder<AutoDestPhotoVT>(view) {

    private val binding by viewBinding(AutoDestPhotoGalleryItemBinding::bind)

    override fun onCreateViewItem(content: AutoDestPhotoVT) {
        // The cast throws ClassCastException if any other AutoDestPhotoVT case is bound to this
        // holder.
        setupGalleryItem(content as AutoDestPhotoVT.AutoDestPhoto)
    }


    private fun setupGalleryItem(item: AutoDestPhotoVT.AutoDestPhoto) = with(binding) {
        // enqueue returns at once, so the image shows up only when the load finishes.
        Coil.imageLoader(imageContainer.context).enqueue(
            ImageRequest.Builder(imageContainer.context)
                .data(item.photo)
                .target(imageContainer)
                .build()
        )
        imageContainer.setOnClickListener {
            item.onAutoDestPhotoClick()
        }
    }
}
